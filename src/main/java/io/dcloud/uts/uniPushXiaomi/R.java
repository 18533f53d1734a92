package io.dcloud.uts.uniPushXiaomi;

public final class R {
    private R() {
    }
}
