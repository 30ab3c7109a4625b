/*
 * Result holder filled by CommonRequestHelper.share and passed to its Handler.
 */
package com.ralnevio.zhangshangxifeng.data.helper;

/**
 * A server answer: info is its status code, json its whole text, object its message.
 */
public class NetStatus {
    public String info;
    public String json;
    public Object object;
}//end NetStatus
