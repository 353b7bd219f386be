/*
 * Error code and verification flag shared by response models, defaulting to empty and false.
 */
package com.sdk.json.sdk.model;

public class BaseResponse {
    public String errorCode = "";
    public boolean verified = false;
}
