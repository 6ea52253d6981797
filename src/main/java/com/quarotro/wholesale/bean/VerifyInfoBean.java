/*
 * Carries the four string results of a verification step (scene, session id, sig and token) as one
 * serializable object so they can be passed on together. Every field is null until set, and the
 * class neither checks nor combines them.
 */
package com.quarotro.wholesale.bean;

import java.io.Serializable;

/**
 * Result of the man-machine check, handed on when an SMS code is asked for.
 */
public class VerifyInfoBean implements Serializable {

    private String scene;
    private String sessionId;
    private String sig;
    private String token;

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSig() {
        return sig;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
