package com.zenmetor.apublic.entity;

/**
 * The signed-in user's details as the public screens read them, and the reply to a withdrawal.
 */
public class UserInfoEntity extends com.zenmetor.base.entity.UserInfoEntity {

    public static class ExecWithdrawalsEntity {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
