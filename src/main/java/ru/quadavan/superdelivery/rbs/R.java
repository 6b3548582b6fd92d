package ru.quadavan.superdelivery.rbs;

public final class R {
    private R() {
    }
}
