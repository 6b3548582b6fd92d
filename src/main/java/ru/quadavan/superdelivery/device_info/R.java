package ru.quadavan.superdelivery.device_info;

public final class R {
    private R() {
    }
}
