/*
 * Callback for one Kafka record, called on a pool thread or the polling thread.
 */
package com.baijiayun.duanxunbao.common.kafka;

import java.io.Serializable;

import org.apache.kafka.clients.consumer.ConsumerRecord;

public interface KafkaMsgHandler<K extends Serializable,V extends Serializable> {

    /**
     * kafka消息处理回调
     * @param consumerRecord
     */
    void onMessage(ConsumerRecord<K,V> consumerRecord);
}
