/*
 * Wraps the shared KafkaTemplate for sending and the ConsumerFactory for building consumers. The
 * constructor installs a listener on the template that forwards each send outcome to an optional
 * delegate and logs every failure. sendMessage returns the template's future. buildConsumer
 * creates a consumer with either the factory's default group or a given one.
 */
package com.baijiayun.duanxunbao.common.kafka;

import lombok.extern.slf4j.Slf4j;
import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.ConsumerFactory;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.support.ProducerListener;
import org.springframework.kafka.support.SendResult;
import org.springframework.stereotype.Component;
import org.springframework.util.concurrent.ListenableFuture;

@Component
@Slf4j
public class KafkaClientUtils {

    private KafkaTemplate<String, String> kafkaTemplate;

    private ProducerListener<String, String> producerListener;

    /**
     * Field-injected, so it is set only after construction, and buildConsumer cannot be used from
     * the constructor.
     */
    @Autowired
    private ConsumerFactory<String, String> consumerFactory;

    @Autowired
    public KafkaClientUtils(KafkaTemplate<String, String> kafkaTemplate) {
        this.kafkaTemplate = kafkaTemplate;
        this.kafkaTemplate.setProducerListener(new ProducerListener<String, String>() {
            @Override
            public void onSuccess(ProducerRecord<String, String> producerRecord, RecordMetadata recordMetadata) {
                // The delegate may be null or set after sends have started, so it is checked on
                // each callback.
                if (producerListener != null) {
                    producerListener.onSuccess(producerRecord, recordMetadata);
                }
            }

            @Override
            public void onError(ProducerRecord<String, String> producerRecord, RecordMetadata recordMetadata, Exception exception) {
                if (producerListener != null) {
                    producerListener.onError(producerRecord, recordMetadata, exception);
                }
                // Logged whether or not a delegate is set, after any delegate has been called.
                log.error("Kafka send message on error producerRecord: {}", producerRecord, exception);
            }
        });
    }

    /**
     * Holds a single delegate, so a second call replaces the first.
     */
    public void setProducerListener(ProducerListener<String, String> producerListener) {
        if (producerListener == null) {
            throw new IllegalArgumentException("ProducerListener must not be null");
        }
        this.producerListener = producerListener;
    }

    public ListenableFuture<SendResult<String, String>> sendMessage(String topic, String key, String data) {
        try {
            // Errors thrown while handing the record to the template are logged and rethrown.
            // Failures reported later arrive through onError instead.
            return kafkaTemplate.send(topic, key, data);
        } catch (Exception e) {
            log.error("sendMessage exception, e:{}, topic:{}  ", e, topic);
            throw e;
        }
    }

    public Consumer<String, String> buildConsumer() {
        return consumerFactory.createConsumer();
    }

    /**
     * @param groupId  组id
     * @param clientIdSuffix  客户端id后缀
     * @return Consumer<String, String>
     */
    public Consumer<String, String> buildConsumer(String groupId, String clientIdSuffix) {
        return consumerFactory.createConsumer(groupId, clientIdSuffix);
    }
}
