// Stand-in for the old Tencent IM SDK (com.tencent): the kinds of message element.
package com.tencent;

public enum TIMElemType {
    Text,
    Custom
}
