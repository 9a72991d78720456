/*
 * Holds one binlog change as Canal delivers it to Kafka: the change type, the table, and the
 * changed rows as column-to-value string maps.
 */
package com.baijiayun.duanxunbao.common.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * Canal投递到Kafka的binlog数据
 */
@Data
public class CanalKafkaData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * INSERT/UPDATE/DELETE/TRUNCATE
     */
    private String type;

    private String table;

    private List<Map<String, String>> data;
}
