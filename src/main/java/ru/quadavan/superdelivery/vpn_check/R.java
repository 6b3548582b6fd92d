package ru.quadavan.superdelivery.vpn_check;

public final class R {
    private R() {
    }
}
