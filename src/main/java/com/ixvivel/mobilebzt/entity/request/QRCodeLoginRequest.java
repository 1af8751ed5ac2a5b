/*
 * Wraps one qrCode string, stored as given at construction without checks.
 */
package com.ixvivel.mobilebzt.entity.request;

import com.ixvivel.mobilebzt.entity.BaseRequest;

public class QRCodeLoginRequest extends BaseRequest {
    private String qrCode;

    public QRCodeLoginRequest(String qrCode) {
        this.qrCode = qrCode;
    }
}
