/*
 * Runs the program's Kafka consumer base class and its Canal binlog handlers in the booted
 * application against an embedded one-partition broker. One test produces two messages, one
 * carrying a B-Request-ID header, waits for the TopicConsumer bean to handle both, and checks the
 * trace id seen inside handle and the committed offset. Another checks that a disabled consumer
 * stays stopped and that a missing topic or handler is refused. The Canal tests cover how
 * CanalKafkaDataHandlerFactory selects and orders handlers by group and table, and how sync routes
 * rows by event type.
 */
package com.baijiayun.duanxunbao.kafka;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.baijiayun.duanxunbao.AppTestBase;
import com.baijiayun.duanxunbao.common.dto.CanalKafkaData;
import com.baijiayun.duanxunbao.common.kafka.AbstractTopicConsumer;
import com.baijiayun.duanxunbao.common.kafka.BaseKafkaConsumerImpl;
import com.baijiayun.duanxunbao.common.kafka.KafkaClientUtils;
import com.baijiayun.duanxunbao.common.kafka.canal.CanalHandler;
import com.baijiayun.duanxunbao.common.kafka.canal.CanalKafkaDataHandler;
import com.baijiayun.duanxunbao.common.kafka.canal.CanalKafkaDataHandlerFactory;
import com.baijiayun.duanxunbao.common.utils.TraceIdUtils;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import lombok.Data;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.TopicPartition;
import org.junit.jupiter.api.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Import;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.test.context.TestPropertySource;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The Kafka consumer base and the Canal handlers, in the running program against an embedded broker.
 * The consumer and the handlers are written as callers write them.
 */
@EmbeddedKafka(partitions = 1, topics = KafkaPartsTest.TOPIC)
@TestPropertySource(properties = "spring.kafka.bootstrap-servers=${spring.embedded.kafka.brokers}")
@Import({KafkaPartsTest.TopicConsumer.class, KafkaPartsTest.UserHandler.class, KafkaPartsTest.AuditHandler.class,
        KafkaPartsTest.OtherGroupHandler.class})
class KafkaPartsTest extends AppTestBase {

    // A compile-time constant, because @EmbeddedKafka names it, so the topic exists on the broker
    // before the consumer subscribes.
    static final String TOPIC = "dxb-test-topic";

    private static final Logger log = LoggerFactory.getLogger(KafkaPartsTest.class);

    @Autowired
    private KafkaClientUtils kafkaClientUtils;

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    @Autowired
    private TopicConsumer consumer;

    @Autowired
    private ApplicationContext context;

    @Test
    void sentMessagesAreHandledOnceWithTheirTraceIdAndCommitted() throws Exception {
        // get() blocks until the broker acknowledges the send, so "plain" sits at offset 0 before
        // "traced" is sent to offset 1.
        kafkaClientUtils.sendMessage(TOPIC, "k", "plain").get();
        ProducerRecord<String, String> traced = new ProducerRecord<>(TOPIC, "k", "traced");
        // Only this record carries a trace id in the B-Request-ID header; the first carries none.
        traced.headers().add("B-Request-ID", "trace-1".getBytes(StandardCharsets.UTF_8));
        kafkaTemplate.send(traced).get();

        // Polls for up to 20 seconds for both messages, checking every 50 ms.
        long end = System.currentTimeMillis() + 20_000;
        while (consumer.handled.size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        // The extra pause gives a duplicate delivery time to show up before hasSize(2), and gives
        // the offset commit time to land.
        Thread.sleep(1500);
        assertThat(consumer.handled).hasSize(2);
        // A message without the header must still be handled with a generated trace id, never a
        // null one.
        assertThat(consumer.handled.get(0)).startsWith("plain@").isNotEqualTo("plain@null");
        assertThat(consumer.handled.get(1)).isEqualTo("traced@trace-1");

        try (Consumer<String, String> restarted = kafkaClientUtils.buildConsumer()) {
            Map<TopicPartition, OffsetAndMetadata> committed =
                    restarted.committed(Collections.singleton(new TopicPartition(TOPIC, 0)));
            // A committed offset names the next record to read, so 2 means both records, at
            // offsets 0 and 1, were committed.
            assertThat(committed.get(new TopicPartition(TOPIC, 0)).offset()).isEqualTo(2);
        }
    }

    @Test
    void consumerStaysStoppedWhenDisabledAndRefusesAMissingTopicOrHandler() throws Exception {
        // createBean builds and autowires a new instance apart from the running bean, so it can be
        // altered without affecting the first test.
        TopicConsumer disabled = context.getAutowireCapableBeanFactory().createBean(TopicConsumer.class);
        // The enable flag is private to the base class, so it is set by reflection.
        ReflectionTestUtils.setField(disabled, "enable", false);
        disabled.run(new String[0]);
        assertThat(disabled.isRunning()).isFalse();

        TopicConsumer noTopic = context.getAutowireCapableBeanFactory().createBean(TopicConsumer.class);
        noTopic.topic = null;
        assertThatThrownBy(() -> noTopic.run(new String[0])).hasMessage("topic can not be null");

        // Built by hand and given everything except a message handler, so doStart can fail only on
        // the handler check.
        BaseKafkaConsumerImpl noHandler = new BaseKafkaConsumerImpl();
        noHandler.setTopic(TOPIC);
        noHandler.setKafkaClientUtils(kafkaClientUtils);
        noHandler.setConsumerPollMs(100);
        assertThatThrownBy(noHandler::doStart).hasMessage("msgHandler  can not be null");
    }

    @Test
    void canalFactoryOrdersTheHandlersOfItsGroupPerTable() {
        // Only handlers declared for "test-group" are collected, so OtherGroupHandler is left out
        // even though it also covers t_user.
        CanalKafkaDataHandlerFactory factory = CanalKafkaDataHandlerFactory.create(context, "test-group");
        UserHandler users = context.getBean(UserHandler.class);
        // AuditHandler is fetched by its class name as the bean name. OtherGroupHandler extends
        // it, so a lookup by type alone would match two beans.
        AuditHandler audit = context.getBean(AuditHandler.class.getName(), AuditHandler.class);
        // AuditHandler has order 1 and UserHandler order 2, so for t_user the audit handler comes
        // first. t_order is listed only by AuditHandler.
        assertThat(factory.getHandler("t_user")).containsExactly(audit, users);
        assertThat(factory.getHandler("t_order")).containsExactly(audit);
        assertThat(factory.getHandler("t_unknown")).isEmpty();
        assertThat(CanalKafkaDataHandlerFactory.create(context, "no-group").isEmpty()).isTrue();
    }

    @Test
    void syncDispatchesByTypeAndSkipsARowThatFails() {
        UserHandler users = new UserHandler();
        // The row with id "x" cannot become a Long, so it is expected to be skipped while rows 1
        // and 3 are still handled. The missing name becomes null.
        users.sync(log, canal("insert", Map.of("id", "1", "name", "a"), Map.of("id", "x"), Map.of("id", "3")));
        // "UPDATE" and "Delete" below must reach their handlers, so the type is matched regardless
        // of case.
        users.sync(log, canal("UPDATE", Map.of("id", "4")));
        users.sync(log, canal("Delete", Map.of("id", "5")));
        // "ALTER" matches none of insert, update or delete, so it must add no event.
        users.sync(log, canal("ALTER", Map.of("id", "6")));
        assertThat(users.events).containsExactly("insert:1:a", "insert:3:null", "update:4:null", "delete:5:null");
    }

    @SafeVarargs
    private static CanalKafkaData canal(String type, Map<String, String>... rows) {
        CanalKafkaData data = new CanalKafkaData();
        data.setType(type);
        data.setTable("t_user");
        data.setData(List.of(rows));
        return data;
    }

    // handle records value@traceId, so the test can see which trace id was current while the
    // record was handled.
    static class TopicConsumer extends AbstractTopicConsumer {
        /**
         * A thread-safe list, because handle runs on the consumer's thread while the test thread
         * reads the list.
         */
        final List<String> handled = new CopyOnWriteArrayList<>();
        /**
         * Left non-final so a test can set it to null and reach the missing-topic check.
         */
        String topic = TOPIC;

        @Override
        public String getTopic() {
            return topic;
        }

        @Override
        public void handle(ConsumerRecord<String, String> record) {
            handled.add(record.value() + "@" + TraceIdUtils.getTraceId());
        }

        boolean isRunning() {
            // Exposes the base class's running flag to the tests.
            return isRunning.get();
        }
    }

    @Data
    static class UserRow {
        private Long id;
        private String name;
    }

    @CanalHandler(table = "t_user", group = "test-group", order = 2)
    static class UserHandler implements CanalKafkaDataHandler {
        final List<String> events = new CopyOnWriteArrayList<>();

        @Override
        public void onBinlogInsert(CanalKafkaData data) {
            // foreach turns each row map into a UserRow before the callback runs. In the sync
            // test, a row that fails conversion is skipped while the remaining rows still run.
            foreach(log, data, UserRow.class, row -> events.add("insert:" + row.getId() + ":" + row.getName()));
        }

        @Override
        public void onBinlogUpdate(CanalKafkaData data) {
            foreach(log, data, UserRow.class, row -> events.add("update:" + row.getId() + ":" + row.getName()));
        }

        @Override
        public void onBinlogDelete(CanalKafkaData data) {
            foreach(log, data, UserRow.class, row -> events.add("delete:" + row.getId() + ":" + row.getName()));
        }
    }

    @CanalHandler(table = {"t_user", "t_order"}, group = "test-group", order = 1)
    static class AuditHandler implements CanalKafkaDataHandler {
        @Override
        public void onBinlogInsert(CanalKafkaData data) {
        }

        @Override
        public void onBinlogUpdate(CanalKafkaData data) {
        }
    }

    // Declared for another group, so it must not appear in any test-group list. It inherits
    // AuditHandler's empty bodies.
    @CanalHandler(table = "t_user", group = "other-group")
    static class OtherGroupHandler extends AuditHandler {
    }
}
