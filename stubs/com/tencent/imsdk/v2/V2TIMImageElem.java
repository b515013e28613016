// Stand-in for the Tencent IM SDK's V2TIMImageElem: marks an image message (the stand-in chat sends text only, so none is made).
package com.tencent.imsdk.v2;

public class V2TIMImageElem {

    private V2TIMImageElem() {
    }
}
