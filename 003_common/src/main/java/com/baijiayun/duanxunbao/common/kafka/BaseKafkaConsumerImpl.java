/*
 * Drives a Kafka consumer on one dedicated thread and spreads each polled batch over a fixed-size
 * pool. doStart validates the settings, builds and subscribes the consumer, creates the pool,
 * starts the polling thread and registers stop as a shutdown hook. Each batch is cut into pages
 * the size of the pool, and each page is submitted and awaited before the next. Offsets are
 * committed synchronously only after all pages finish. After doStart, the consumer is used only
 * from the polling thread, which also closes it when the loop ends.
 */
package com.baijiayun.duanxunbao.common.kafka;

import com.baijiayun.duanxunbao.common.utils.NamedThreadFactory;
import com.baijiayun.duanxunbao.common.utils.ThreadPoolMonitorUtils;
import com.baijiayun.duanxunbao.common.utils.TraceIdUtils;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.common.header.Header;
import org.apache.kafka.common.header.Headers;

@Slf4j
public class BaseKafkaConsumerImpl {
    /**
     * One hour in milliseconds (3,600,000). When polls keep coming back empty for longer than
     * this, run issues an asynchronous commit as a heartbeat.
     */
    private static final int MAX_TIME = 1000 * 60 * 60;
    /**
     * Read by the polling loop on every iteration and cleared by stop from another thread, hence
     * atomic.
     */
    protected AtomicBoolean isRunning = new AtomicBoolean(false);
    protected Thread thread;
    private ExecutorService executorService;
    protected String poolName;
    /**
     * 线程数
     */
    protected int poolSize = 1;
    /**
     * kafka拉取消息的poll超时时间（毫秒）
     */
    protected Integer consumerPollMs;
    /**
     * kafka工具类
     */
    // 需要子类中注入
    protected KafkaClientUtils kafkaClientUtils;
    /**
     * kafka消息处理器
     */
    protected KafkaMsgHandler<String, String> msgHandler;
    protected Consumer<String, String> consumer;
    private String groupId;
    private String topic;
    /**
     * Five minutes in milliseconds (300,000). A record whose timestamp lags its handling time by
     * more than this is logged as a warning.
     */
    private final static Long CONSUME_INTERVAL_TIME_LIMIT = 5*60*1000L;

    public void doStart() {
        // The checks run before any resource is built. The consumer must exist before subscribe,
        // and the pool must exist before start, because the polling thread submits to the pool on
        // its first non-empty poll. consumerPollMs must be non-null because loop unboxes it.
        Preconditions.checkArgument(StringUtils.isNotBlank(getTopic()), "topic can not be null");
        Preconditions.checkArgument(Objects.nonNull(getMsgHandler()), "msgHandler  can not be null");
        Preconditions.checkArgument(Objects.nonNull(getKafkaClientUtils()), "kafkaClientUtils  can not be null");
        Preconditions.checkArgument(Objects.nonNull(getConsumerPollMs()), "consumerPollMs  can not be null");

        // 1.创建消费者
        createConsumer();

        // 2.订阅主题
        consumer.subscribe(Collections.singleton(getTopic()));

        // 3.创建线程池
        createThreadPool();

        // 4.线程启动
        start();

        // 5.程序停止监听
        Runtime.getRuntime().addShutdownHook(new Thread(this::stop));
    }

    public void start() {
        isRunning.set(true);
        // A thread is created only while the field is null, so calling start with a live thread
        // just sets the flag back to true.
        if (thread == null) {
            thread = new Thread(this::run);
            thread.setName(getTopic());
            thread.setUncaughtExceptionHandler((t, e) -> {
                log.error("Kafka消息处理失败", e);
            });
            thread.start();
        }
    }

    /**
     * The polling loop exits after its current iteration and then closes the consumer. Shutdown of
     * the pool lets tasks already submitted finish.
     */
    public void stop() {
        isRunning.set(false);
        thread = null;
        executorService.shutdown();
    }

    @SuppressWarnings("AlibabaAvoidManuallyCreateThread")
    public void run() {
        // Starting at -1 makes the first empty poll commit at once, because any current time minus
        // -1 exceeds MAX_TIME. After that, every commit, sync or async, resets the clock.
        long lastTimeCommit = -1L;
        while (isRunning.get()) {
            try {
                if (loop()) {
                    lastTimeCommit = System.currentTimeMillis();
                    continue;
                }
                long curTime = System.currentTimeMillis();
                // Example: the last commit was at 10,000 and polls stay empty until 3,610,001. The
                // gap of 3,600,001 exceeds 3,600,000, so commitAsync fires and the clock resets.
                if (curTime - lastTimeCommit > MAX_TIME) {
                    log.info("heart beat commit lastTimeCommit: {}, currentTime: {}", lastTimeCommit, curTime);
                    consumer.commitAsync();
                    lastTimeCommit = curTime;
                }
            } catch (Exception e) {
                // A failure in one iteration, including one from poll or commit, is logged and the
                // loop carries on, so only the flag ends it.
                log.error("Kafka消息处理失败", e);
            }
        }
        // Reached only once isRunning is false, so the consumer is closed on the same thread that
        // polled it.
        consumer.close();
    }

    private boolean loop() {
        // 获取消息记录
        ConsumerRecords<String, String> records = consumer.poll(Duration.ofMillis(consumerPollMs));
        // An empty poll returns false so that run can decide on a heartbeat commit. pullStartTime
        // marks when the batch arrived and later gives each record's handling delay.
        if (records != null && !records.isEmpty()) {
            long pullStartTime = System.currentTimeMillis();

            // 采用线程池处理消息
            List<ConsumerRecord<String, String>> all = Lists.newArrayListWithCapacity(records.count());
            for (ConsumerRecord<String, String> record : records) {
                all.add(record);
            }
            // 分页执行
            List<List<ConsumerRecord<String, String>>> pages = Lists.partition(all, getPoolSize());
            for (List<ConsumerRecord<String, String>> list : pages) {
                executeAndWait(list, pullStartTime);
            }

            // 提交数据
            consumer.commitSync();
            return true;
        }
        return false;
    }

    private void executeAndWait(List<ConsumerRecord<String, String>> records, long pullStartTime) {
        long start = System.currentTimeMillis();
        List<FutureTask<Void>> taskList = Lists.newArrayListWithCapacity(records.size());
        for (ConsumerRecord<String, String> record : records) {
            // The task's result is null, so get only signals completion. Because the body catches
            // Exception itself, get fails only on interruption or on an Error from the body.
            FutureTask<Void> task = new FutureTask<>(() -> {
                try {
                    Headers headers = record.headers();
                    // The last B-Request-ID header, if present, becomes the trace id, decoded with
                    // the platform default charset. Otherwise a fresh id is generated.
                    Header header = headers.lastHeader("B-Request-ID");
                    // 设置traceID
                    if (header != null) {
                        TraceIdUtils.setTraceId(new String(header.value()));
                    }else {
                        TraceIdUtils.genAndSetTraceId();
                    }

                    // 消息延时监控。获取消息的发送时间与当前系统时间比较
                    Long timestamp = Optional.ofNullable(record.timestamp()).orElse(System.currentTimeMillis());
                    long begin = System.currentTimeMillis();
                    // Example: a record stamped 1,000,000 and handled at 1,400,000 has a
                    // consumeInterval of 400,000, which is above the 300,000 limit, so a warning
                    // is logged. currentHandleTime is the time since the poll returned.
                    long consumeInterval = begin - timestamp;
                    // 从订阅到当前处理时间的延迟
                    long currentHandleTime = begin - Optional.ofNullable(pullStartTime).orElse(0L);
                    if (consumeInterval > CONSUME_INTERVAL_TIME_LIMIT) {
                        log.warn("消费时间间隔过大:topic:{}; offset:{}; delayTime:{}ms, currentHandleTime:{}", record.topic(), record.offset(), consumeInterval,currentHandleTime);
                    }

                    // 开始执行消息
                    msgHandler.onMessage(record);
                } catch (Exception e) {
                    log.error("Kafka消息处理失败", e);
                } finally {
                    // 每个线程清空traceID上下文
                    TraceIdUtils.removeTraceId();
                }
            }, null);
            // A page never holds more tasks than the pool has threads. If the queue were full, or
            // the pool shut down by stop(), the task runs on the polling thread.
            executorService.submit(task);
            taskList.add(task);
        }
        // Waits in submission order, so the total wait equals that of the slowest task in the
        // page.
        for (FutureTask<Void> task : taskList) {
            try {
                task.get();
            } catch (InterruptedException e) {
                log.error("Kafka消息处理失败", e);
                Thread.currentThread().interrupt();//重置中断状态，停止所有操作
            } catch (Exception e) {
                log.error("Kafka消息处理失败", e);
            }
        }
        // The timing covers submitting and awaiting the whole page. The two counts in the log are
        // always equal.
        long costTime = System.currentTimeMillis() - start;
        log.info("开启个{}线程处理{}条消息，耗时:{}ms", taskList.size(), records.size(), costTime);
    }

    public void createConsumer() {
         // A blank groupId leaves the group to the consumer factory's configuration. Otherwise the
         // given group is used and the client id suffix is left null.
         if (StringUtils.isNotBlank(groupId)) {
             log.info("groupid ==========:{}", groupId);
            consumer = kafkaClientUtils.buildConsumer(groupId, null);
         } else {
            consumer = kafkaClientUtils.buildConsumer();
         }
    }

    public void createThreadPool() {
        int size = getPoolSize();
        String name = getPoolName();
        if (StringUtils.isBlank(name)) {
            name = getTopic();
        }
        // Core and maximum sizes are both poolSize, so poolSize must be at least 1 or the
        // constructor throws. The queue is bounded at twice that size. The rejection handler runs
        // a task on the submitting thread instead of dropping it. The pool name falls back to the
        // topic and labels both the threads and the monitor entry.
        executorService = new ThreadPoolExecutor(size, size, 60, TimeUnit.SECONDS, new LinkedBlockingDeque<>(
                size * 2), new NamedThreadFactory(name), (task, executor) -> task.run());
        ThreadPoolMonitorUtils.addToMonitor(name, executorService);
    }

    public void setPoolName(final String poolName) {
        this.poolName = poolName;
    }

    public String getPoolName() {
        return poolName;
    }

    public int getPoolSize() {
        return poolSize;
    }

    public void setPoolSize(final int poolSize) {
        this.poolSize = poolSize;
    }

    public void setConsumerPollMs(final Integer consumerPollMs) {
        this.consumerPollMs = consumerPollMs;
    }

    public Integer getConsumerPollMs() {
        return consumerPollMs;
    }

    public void setKafkaClientUtils(final KafkaClientUtils kafkaClientUtils) {
        this.kafkaClientUtils = kafkaClientUtils;
    }

    public KafkaClientUtils getKafkaClientUtils() {
        return kafkaClientUtils;
    }

    public void setMsgHandler(final KafkaMsgHandler<String, String> msgHandler) {
        this.msgHandler = msgHandler;
    }

    public KafkaMsgHandler<String, String> getMsgHandler() {
        return msgHandler;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(final String groupId) {
        this.groupId = groupId;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(final String topic) {
        this.topic = topic;
    }
}
