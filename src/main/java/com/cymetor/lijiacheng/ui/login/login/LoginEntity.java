/*
 * Groups the login request and reply shapes as static nested types. Parmars carries pid, phone,
 * code, activeDetailId and rememberMe, and LoginActivity fills it in one constructor call.
 * Response carries the id_token that LoginActivity saves after a successful login. The outer class
 * has no fields, so its toString returns a fixed string.
 */
package com.cymetor.lijiacheng.ui.login.login;

public class LoginEntity {
    @Override
    public String toString() {
        return "LoginEntity()";
    }

    /**
     * id_token stays null until set, and LoginActivity passes it to UserUtils exactly as received.
     */
    public static class Response{
        private String id_token;

        public void setId_token(String id_token) {
            this.id_token = id_token;
        }

        @Override
        public String toString() {
            return "LoginEntity.Response(id_token=" + this.getId_token() + ")";
        }

        public String getId_token() {
            return id_token;
        }
    }

    /**
     * The fields are package-private and also have setters, so code in this package can change
     * them after construction.
     */
    public static class Parmars{
        String pid;
        String phone;
        String code;
        String activeDetailId;
        boolean rememberMe;

        public void setActiveDetailId(String activeDetailId) {
            this.activeDetailId = activeDetailId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public void setRememberMe(boolean rememberMe) {
            this.rememberMe = rememberMe;
        }

        @Override
        public String toString() {
            return "LoginEntity.Parmars(pid=" + this.getPid() + ", phone=" + this.getPhone() + ", code=" + this.getCode() + ", activeDetailId=" + this.getActiveDetailId() + ", rememberMe=" + this.isRememberMe() + ")";
        }

        /**
         * The argument order is pid, phone, code, activeDetailId, rememberMe; LoginActivity relies
         * on this order when it places content in either pid or activeDetailId.
         */
        public Parmars(String pid, String phone, String code, String activeDetailId, boolean rememberMe) {
            this.pid = pid;
            this.phone = phone;
            this.code = code;
            this.activeDetailId = activeDetailId;
            this.rememberMe = rememberMe;
        }

        public String getPid() {
            return pid;
        }

        public String getPhone() {
            return phone;
        }

        public String getCode() {
            return code;
        }

        public String getActiveDetailId() {
            return activeDetailId;
        }

        public boolean isRememberMe() {
            return rememberMe;
        }
    }
}
