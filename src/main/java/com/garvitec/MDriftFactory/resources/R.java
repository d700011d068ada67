package com.garvitec.MDriftFactory.resources;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7F0A0000;

        private string() {
        }
    }

}
