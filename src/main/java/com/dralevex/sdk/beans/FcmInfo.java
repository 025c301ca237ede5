/*
 * Uid, age and real-name state that IFcmCallback.onSuccess receives.
 */
package com.dralevex.sdk.beans;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class FcmInfo {
    private String uid;
    private int age;
    private boolean realName;
    private boolean resumeGame;
    private String ext;
}
