package com.sec.android.ad.container;

class NotificationBridge {

    final AdHtmlView htmlView;

    NotificationBridge(AdHtmlView htmlView) {
        this.htmlView = htmlView;
    }

}
