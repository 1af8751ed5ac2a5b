// Stand-in for the old Tencent IM SDK (com.tencent): an IM message, a list of elements.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> mElements = new ArrayList<>();

    public int addElement(TIMElem elem) {
        mElements.add(elem);
        return 0;
    }

    public TIMElem getElement(int index) {
        return mElements.get(index);
    }
}
