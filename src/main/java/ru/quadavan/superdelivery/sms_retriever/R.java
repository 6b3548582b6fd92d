package ru.quadavan.superdelivery.sms_retriever;

public final class R {
    private R() {
    }
}
