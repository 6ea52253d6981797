package com.umeng.message.push;

public final class R {
    private R() {
    }

    public final static class id {
        public final static int upush_notification_banner = 2131233098;

        private id() {
        }
    }

    public final static class layout {

        public final static int upush_notification_banner_layout = 2131427956;

        private layout() {
        }
    }

    public final static class string {
        public final static int app_name = 2131755054;

        private string() {
        }
    }
}
