package ru.quadavan.superdelivery.saving;

public final class R {
    private R() {
    }
}
