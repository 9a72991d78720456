/*
 * Exercises the Redis-backed services of the running application against a real Redis: task
 * progress with its background watcher, image captchas kept under a key with a lifetime, messages
 * published to listeners chosen by type, and a versioned cache that reloads across instances.
 * Results are read back through the services, and for captchas also straight through the object
 * RedisTemplate, so these tests depend on the key layout the services use. Asynchronous effects
 * are checked with await, which polls a condition for up to 15 seconds.
 */
package com.baijiayun.duanxunbao.redis;

import static org.assertj.core.api.Assertions.assertThat;

import com.baijiayun.duanxunbao.AppTestBase;
import com.baijiayun.duanxunbao.common.dto.CommonMsg;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.dto.TaskProgress;
import com.baijiayun.duanxunbao.common.dto.verifycode.CaptchaDto;
import com.baijiayun.duanxunbao.common.dto.verifycode.CaptchaVerifyReq;
import com.baijiayun.duanxunbao.common.enums.ProgressState;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.common.progress.TaskProgressService;
import com.baijiayun.duanxunbao.common.redis.RedisMsgProducer;
import com.baijiayun.duanxunbao.common.verifycode.CaptchaService;
import com.baijiayun.duanxunbao.redis.RedisTestBeans.FirstListener;
import com.baijiayun.duanxunbao.redis.RedisTestBeans.OtherListener;
import com.baijiayun.duanxunbao.redis.RedisTestBeans.RecordingListener;
import com.baijiayun.duanxunbao.redis.RedisTestBeans.SecondListener;
import com.baijiayun.duanxunbao.redis.RedisTestBeans.TestCache;

import java.util.Base64;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.data.redis.core.RedisTemplate;

/**
 * The Redis parts of 003_common on real Redis, joined by the running program.
 */
class RedisPartsTest extends AppTestBase {

    @Autowired
    private TaskProgressService progressService;

    @Autowired
    private CaptchaService captchaService;

    @Autowired
    private RedisMsgProducer producer;

    @Autowired
    private TestCache cache;

    /**
     * Every RecordingListener bean in the context, injected so a test can clear all their record
     * lists before it sends.
     */
    @Autowired
    private List<RecordingListener> listeners;

    /**
     * Reads captcha answers directly from Redis, because CaptchaService hands out only the image
     * and the id.
     */
    @Autowired
    private RedisTemplate<String, Object> objectRedisTemplate;

    @Autowired
    private ApplicationContext context;

    /**
     * Polls every 50 ms until the condition holds or 15 seconds pass, then asserts it once more,
     * so a timeout fails the test instead of returning quietly.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertThat(condition.getAsBoolean()).isTrue();
    }

    @Test
    void watcherFinishesATaskWhenItsCountersReachTheTotal() throws InterruptedException {
        TaskProgress progress = new TaskProgress();
        progress.setTotal(3L);
        progress.setCurrent(0L);
        // start returns the generated id as its Result data; a fresh task at current 0 of total 3
        // reads back as READY.
        String id = progressService.start(progress).getData();
        assertThat(id).isNotBlank();
        assertThat(progressService.get(id).getData().getState()).isEqualTo(ProgressState.READY.getValue());
        TaskProgress other = new TaskProgress();
        other.setTotal(1L);
        other.setCurrent(0L);
        String otherId = progressService.start(other).getData();

        // Two watchers run at once; finishing the one-item task must leave the other READY, which
        // is checked before the first task's counters move.
        progressService.startWatcher(progress);
        progressService.startWatcher(other);
        progressService.increaseSuccess(otherId, 1);
        await(() -> ProgressState.FINISHED == progressService.getProgressState(otherId));
        assertThat(progressService.getProgressState(id)).as("watched at the same time").isEqualTo(ProgressState.READY);
        // 2 successes plus 1 failure make current 3 of total 3, so the watcher finishes the task:
        // it reads back as current 3, success 2, failed 1 and percentage 100.
        progressService.increaseSuccess(id, 2);
        progressService.increaseFailed(id, 1);
        await(() -> ProgressState.FINISHED == progressService.getProgressState(id));

        TaskProgress done = progressService.get(id).getData();
        assertThat(done.getState()).isEqualTo(ProgressState.FINISHED.getValue());
        assertThat(new long[]{done.getCurrent(), done.getSuccess(), done.getFailed()}).containsExactly(3, 2, 1);
        assertThat(done.getPercentage()).isEqualTo(100);
    }

    @Test
    void updateStopAndDeleteAGivenTask() {
        TaskProgress progress = new TaskProgress();
        // A caller-chosen id is kept, and start returns it unchanged.
        String id = "task-" + UUID.randomUUID();
        progress.setId(id);
        assertThat(progressService.start(progress).getData()).isEqualTo(id);

        // current 1 of total 4 gives percentage 25 and state ONGOING after update.
        progress.setTotal(4L);
        progress.setCurrent(1L);
        assertThat(progressService.update(progress).isSuccess()).isTrue();
        TaskProgress read = progressService.get(id).getData();
        assertThat(read.getState()).isEqualTo(ProgressState.ONGOING.getValue());
        assertThat(read.getPercentage()).isEqualTo(25);

        assertThat(progressService.stop(id).isSuccess()).isTrue();
        assertThat(progressService.get(id).getData().getState()).isEqualTo(ProgressState.STOP.getValue());

        // After delete, get fails, yet getProgressState still reports STOP for the missing id, and
        // stop answers with the not-found message naming the id.
        assertThat(progressService.delete(id).isSuccess()).isTrue();
        assertThat(progressService.get(id).isSuccess()).isFalse();
        assertThat(progressService.getProgressState(id)).isEqualTo(ProgressState.STOP);
        assertThat(progressService.stop(id).getMsg()).isEqualTo("progress not found, id:" + id);
    }

    @Test
    void taskProgressRefusesANullProgressOrABlankId() {
        // A null progress and a progress without id get their own messages; a blank or null id on
        // get, stop, delete and initRedisCurrent returns USER_PARAM_REQUIRED, and getProgressState
        // returns null.
        assertThat(progressService.start(null).getMsg()).isEqualTo("progress is null");
        assertThat(progressService.update(new TaskProgress()).getMsg()).isEqualTo("progress.id is null");
        assertThat(progressService.finish(null).isSuccess()).isFalse();
        for (Result<?> result : new Result<?>[]{progressService.get(" "), progressService.stop(""),
                progressService.delete(null), progressService.initRedisCurrent(" ")}) {
            assertThat(result.getCode()).isEqualTo(ResultCode.USER_PARAM_REQUIRED.getCode());
        }
        assertThat(progressService.getProgressState(" ")).isNull();
    }

    @Test
    void captchaIsAJpegWhoseTextVerifiesOnceInAnyCaseAndAWrongAnswerSpendsIt() throws Exception {
        CaptchaDto captcha = captchaService.getCaptcha().getData();
        // The image is a data-URI prefix followed by Base64; stripping the prefix and decoding
        // must give bytes that begin as a JPEG does.
        assertThat(captcha.getImage()).startsWith(CaptchaService.BASE64_IMAGE_PREFIX);
        byte[] jpeg = Base64.getDecoder().decode(captcha.getImage().substring(CaptchaService.BASE64_IMAGE_PREFIX.length()));
        assertThat(jpeg).startsWith((byte) 0xFF, (byte) 0xD8);
        // The answer is stored under dxb:captcha: plus the id with a lifetime of about 600
        // seconds; the 590 lower bound allows for time passing between creation and this check.
        String key = "dxb:captcha:" + captcha.getCaptchaId();
        String text = (String) objectRedisTemplate.opsForValue().get(key);
        assertThat(objectRedisTemplate.getExpire(key, TimeUnit.SECONDS)).isBetween(590L, 600L);

        // A wrong answer, the text with an x appended, is refused and also consumes the captcha,
        // so the right text afterwards gets the spent message.
        assertThat(verify(captcha.getCaptchaId(), text + "x").getMsg()).isEqualTo("图形验证码错误");
        assertThat(verify(captcha.getCaptchaId(), text).getMsg()).as("a wrong answer spends it").isEqualTo("图形验证码已失效");

        CaptchaDto next = captchaService.getCaptcha().getData();
        String nextText = (String) objectRedisTemplate.opsForValue().get("dxb:captcha:" + next.getCaptchaId());
        // Matching ignores case: the upper-cased text passes, after which the captcha is spent
        // even for its original text.
        assertThat(verify(next.getCaptchaId(), nextText.toUpperCase()).isSuccess()).isTrue();
        assertThat(verify(next.getCaptchaId(), nextText).getMsg()).isEqualTo("图形验证码已失效");
        // An unknown id reads as spent, while a blank id or blank answer is refused with
        // USER_INVALID_CAPTCHA.
        assertThat(verify("unknown", text).getMsg()).isEqualTo("图形验证码已失效");
        for (Result<Void> blank : List.of(verify(" ", text), verify(captcha.getCaptchaId(), ""))) {
            assertThat(blank.getCode()).isEqualTo(ResultCode.USER_INVALID_CAPTCHA.getCode());
        }
    }

    private Result<Void> verify(String id, String text) {
        CaptchaVerifyReq req = new CaptchaVerifyReq();
        req.setCaptchaId(id);
        req.setCaptcha(text);
        return captchaService.verify(req);
    }

    @Test
    void producedMessageReachesEveryListenerOfItsTypeWithItsTraceId() throws InterruptedException {
        // The listener beans are singletons shared across tests, so their records are emptied
        // before sending.
        listeners.forEach(listener -> listener.received.clear());
        CommonMsg message = new CommonMsg();
        message.setType("test-a");
        message.setRequestId("trace-" + UUID.randomUUID());
        message.setData("hello");
        producer.sendMessage(message);

        RecordingListener first = context.getBean(FirstListener.class);
        RecordingListener second = context.getBean(SecondListener.class);
        // Each test-a listener must record the message exactly once as data@traceId; matching the
        // request id shows the producer's request id arrives as the listener's trace id, and the
        // test-b listener records nothing.
        await(() -> first.received.size() == 1 && second.received.size() == 1);
        assertThat(first.received).singleElement().isEqualTo(message.getData() + "@" + message.getRequestId());
        assertThat(second.received).containsExactlyElementsOf(first.received);
        assertThat(context.getBean(OtherListener.class).received).isEmpty();
    }

    @Test
    void versionedCacheLoadsAtStartAndReloadsOnlyWhenAnotherInstanceMakesANewVersion() throws InterruptedException {
        // The cache loads when the context starts, possibly on another thread, hence the wait; a
        // timer run with the version unchanged must not reload.
        await(() -> cache.loads.get() >= 1);
        int loads = cache.loads.get();
        cache.timer();
        assertThat(cache.loads.get()).isEqualTo(loads);

        // createBean builds a second TestCache outside the context's singletons to act as another
        // instance; its newVersion is expected to make the registered cache reload exactly once,
        // and a later timer run does not reload again.
        TestCache otherInstance = context.getAutowireCapableBeanFactory().createBean(TestCache.class);
        otherInstance.newVersion();
        await(() -> cache.loads.get() == loads + 1);
        cache.timer();
        assertThat(cache.loads.get()).isEqualTo(loads + 1);
    }
}
