/*
 * Holds the request body posted for login and the token reply. Parmars's all-args constructor
 * takes its fields in declaration order: pid, phone, code, activeDetailId, rememberMe.
 */
package com.cymetor.lijiacheng.smart.ui.login.login;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

public class LoginEntity {


    @Getter
    @Setter
    @ToString
    @AllArgsConstructor
    public static class Parmars {
        String pid;
        String phone;
        String code;
        String activeDetailId;
        boolean rememberMe;

    }

    @Getter
    @Setter
    @ToString
    public static class Response {
        private String id_token;
    }

    @Override
    public String toString() {
        return "LoginEntity()";
    }
}
