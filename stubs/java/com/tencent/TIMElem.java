// Stand-in for the old Tencent IM SDK (com.tencent): one element of a message.
package com.tencent;

public class TIMElem {
    private final TIMElemType mType;

    public TIMElem(TIMElemType type) {
        mType = type;
    }

    public TIMElemType getType() {
        return mType;
    }
}
