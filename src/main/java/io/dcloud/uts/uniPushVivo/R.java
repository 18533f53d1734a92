package io.dcloud.uts.uniPushVivo;

public final class R {
    private R() {
    }
}
