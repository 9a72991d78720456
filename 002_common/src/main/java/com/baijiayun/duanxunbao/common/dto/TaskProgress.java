/*
 * Serializable progress snapshot of a task: its id and state, the total, current, success and
 * failed counts, a percentage, a timestamp and a cost time.
 */
package com.baijiayun.duanxunbao.common.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * 任务进度
 */
@Data
public class TaskProgress implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    private String state;

    private Long total;

    private Long current;

    private Long success;

    private Long failed;

    private Integer percentage;

    private Long timestamp;

    private Long costTime;
}
