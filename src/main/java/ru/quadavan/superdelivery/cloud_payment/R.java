package ru.quadavan.superdelivery.cloud_payment;

public final class R {

    private R() {
    }
}
