package ru.quadavan.superdelivery.keychain;

public final class R {
    private R() {
    }
}
