// Stand-in for the Tencent IM SDK's V2TIMSoundElem: marks a voice message (the stand-in chat sends text only, so none is made).
package com.tencent.imsdk.v2;

public class V2TIMSoundElem {

    private V2TIMSoundElem() {
    }
}
