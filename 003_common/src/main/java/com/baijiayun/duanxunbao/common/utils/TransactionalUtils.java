package com.baijiayun.duanxunbao.common.utils;

import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * 事务工具
 */
public final class TransactionalUtils {

    private TransactionalUtils() {
    }

    /**
     * 当前有事务时在提交后执行，否则立即执行
     */
    public static void doTransactional(Runnable runnable) {
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {
                @Override
                public void afterCommit() {
                    runnable.run();
                }
            });
        } else {
            runnable.run();
        }
    }
}
