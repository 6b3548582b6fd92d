package ru.quadavan.superdelivery.settings_provider;

public final class R {
    private R() {
    }
}
