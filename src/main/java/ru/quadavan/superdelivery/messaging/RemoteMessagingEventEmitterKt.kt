package ru.quadavan.superdelivery.messaging
