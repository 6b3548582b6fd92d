package ru.quadavan.superdelivery.external_browser;

public final class R {
    private R() {
    }
}
