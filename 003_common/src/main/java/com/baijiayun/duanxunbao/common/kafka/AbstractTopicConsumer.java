/*
 * Runs a topic consumer as a Spring Boot startup task. Once the application has started, run()
 * makes the instance its own record handler unless one was already set. It then starts the
 * inherited polling loop only when duanxunbao.consumer.enabled is true, which is the default. Each
 * polled record reaches onMessage, which passes it to the subclass's handle. The poll timeout
 * comes through an overridden setter and defaults to 1000 ms.
 */
package com.baijiayun.duanxunbao.common.kafka;

import java.util.Objects;

import lombok.extern.slf4j.Slf4j;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;

@Slf4j
public abstract class AbstractTopicConsumer extends BaseKafkaConsumerImpl implements CommandLineRunner,
        KafkaMsgHandler<String, String> {

    @Value("${duanxunbao.consumer.enabled:true}")
    private boolean enable;

    @Value("${duanxunbao.consumer.poll-ms:1000}")
    @Override
    public void setConsumerPollMs(Integer consumerPollMs) {
        this.consumerPollMs = consumerPollMs;
    }

    @Autowired
    @Override
    public void setKafkaClientUtils(KafkaClientUtils kafkaClientUtils) {
        this.kafkaClientUtils = kafkaClientUtils;
    }

    @Override
    public void run(String... args) throws Exception {
        log.info("duanxunbao.consumer.enabled:{}", enable);
        if (Objects.isNull(msgHandler)) {
            setMsgHandler(this);
        }
        // With the flag false, the handler is still set, but no consumer, pool or thread is
        // created.
        if (enable) {
            doStart();
        }
    }

    @Override
    public abstract String getTopic();

    @Override
    public void onMessage(ConsumerRecord<String, String> record) {
        handle(record);
    }

    public abstract void handle(ConsumerRecord<String, String> record);
}
