/*
 * Logged-in user record returned by login and registration, extending the common status response.
 * AppControler stores it as JSON in preferences, so every field, token included, plus status and
 * message, ends up in that stored text. The setters allow changes before the object is saved again
 * through setUserInfo.
 */
package com.veldania.zmall.bean;

/**
 * 登录用户信息（登录、注册接口返回，AppControler 保存）
 */
public class UserInfo extends StatusMessage {
    private String userId;
    private String userName;
    private String nickName;
    private String avatar;
    private String phone;
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
