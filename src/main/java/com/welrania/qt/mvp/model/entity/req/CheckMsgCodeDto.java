/*
 * Carries the verification result as the text flag "1" or "0", so callers compare strings, not
 * numbers.
 */
package com.welrania.qt.mvp.model.entity.req;

/**
 * 校验短信验证码 返回参数
 */
public class CheckMsgCodeDto {

    private String isCorrent;// Object	密码是否正确,1=正确,0=错误

    public String getIsCorrent() {
        return isCorrent;
    }

    public void setIsCorrent(String isCorrent) {
        this.isCorrent = isCorrent;
    }
}
