/*
 * Tracks the progress of long-running tasks in Redis, keeping three entries per task id under a
 * configured prefix: a JSON snapshot of the TaskProgress, a hash of current/success/failed
 * counters, and a separate state string. A task is expected to call start first, which writes the
 * snapshot, zeroes the counters and sets the state to READY. Workers then bump the counters
 * through increaseSuccess or increaseFailed. A watcher started by startWatcher polls those
 * counters on a pool thread and copies them into the snapshot through update and finish. stop,
 * delete and finish write the state key, and that is what tells a running watcher to exit on its
 * next poll.
 */
package com.baijiayun.duanxunbao.common.progress;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.dto.TaskProgress;
import com.baijiayun.duanxunbao.common.dto.key.IRedisKey;
import com.baijiayun.duanxunbao.common.dto.key.RedisKeyEnum;
import com.baijiayun.duanxunbao.common.enums.ProgressState;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.common.utils.IdGen;
import com.baijiayun.duanxunbao.common.utils.JacksonUtil;
import com.baijiayun.duanxunbao.common.utils.NamedThreadFactory;
import com.baijiayun.duanxunbao.common.utils.TraceIdUtils;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 任务进度管理
 */
@Service
public class TaskProgressService {

    private final static Logger log = LoggerFactory.getLogger(TaskProgressService.class);

    /**
     * 休眠时间
     */
    public final static Long SLEEP_TIME = 2000L;

    /**
     * 当前处理条数
     */
    public final static String CURRENT = "current";

    /**
     * 成功条数
     */
    public final static String SUCCESS = "success";

    /**
     * 失败条数
     */
    public final static String FAILED = "failed";

    /**
     * Used only by start, to assign an id when the caller supplies none.
     */
    @Autowired
    private IdGen idGen;

    /**
     * Prepended to every key built here, so tasks under different prefixes do not collide.
     */
    @Value("${spring.redis.key.prefix}")
    private String redisPrefix;

    /**
     * Handles the JSON snapshot, the state string and the counter increments.
     */
    @Autowired
    private RedisTemplate<String, String> redisTemplate;

    /**
     * Handles the counter hash for initialisation and for the watcher's reads, which cast each
     * value to Number.
     */
    @Resource
    private RedisTemplate<String, Object> objectRedisTemplate;

    /**
     * Up to 200 watchers run at once, each on its own thread; up to 1000 more wait in the queue,
     * and after that further submissions are dropped silently by DiscardPolicy, so no watcher runs
     * and no error is raised.
     */
    private final ExecutorService executorService = new ThreadPoolExecutor(200, 200, 60, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>(1000),
            new NamedThreadFactory("redisTaskProgressWatcher"),
            new ThreadPoolExecutor.DiscardPolicy());

    /**
     * 开启一个任务
     *
     * @param progress
     * @return
     */
    public Result<String> start(TaskProgress progress) {

        // 参数检查
        if (progress == null) {
            // A null progress is reported in the Result rather than thrown, so nothing is written
            // to Redis.
            return Result.error("progress is null");
        }
        // A caller-supplied id is kept, so restarting with the same id overwrites that task's
        // snapshot and resets its counters.
        if (progress.getId() == null || progress.getId().isEmpty()) {
            progress.setId(idGen.getNum());
        }

        // 初始化任务进度
        progress.setPercentage(0);
        progress.setState(ProgressState.READY.getValue());
        // Later refresh calls measure costTime from this moment, so the same timestamp must stay
        // on the object passed to update and finish.
        progress.setTimestamp(System.currentTimeMillis());
        progress.setCostTime(0L);
        this.refresh(progress);

        // 初始化当前进度
        Result<Void> result = this.initRedisCurrent(progress.getId());
        // initRedisCurrent fails only on a blank id; in that case the snapshot has already been
        // written, but the state key has not.
        if (!result.isSuccess()) {
            return Result.error(result);
        }

        // 设置状态
        this.setProgressState(progress.getId(), ProgressState.READY);

        log.info("start task progress, id:{}", progress.getId());

        return Result.ok(progress.getId());
    }

    /**
     * 更新进度
     *
     * @param progress
     * @return
     */
    public Result<Void> update(TaskProgress progress) {

        // 参数检查
        if (progress == null) {
            return Result.error("progress is null");
        }
        // The id is required here because it picks the Redis key that refresh overwrites.
        if (StringUtils.isBlank(progress.getId())) {
            return Result.error("progress.id is null");
        }

        // Only the JSON snapshot becomes ONGOING; the state key is not touched and keeps READY
        // until finish, stop or delete changes it.
        progress.setState(ProgressState.ONGOING.getValue());
        this.refresh(progress);

        log.info("update task progress:{}", progress);

        return Result.ok();
    }

    /**
     * 完成任务
     *
     * @param progress
     * @return
     */
    public Result<Void> finish(TaskProgress progress) {

        // 参数检查
        if (progress == null) {
            return Result.error("progress is null");
        }
        if (StringUtils.isBlank(progress.getId())) {
            return Result.error("progress.id is null");
        }

        // finish writes both the snapshot and the state key, so a watcher polling this id stops at
        // its next check.
        progress.setState(ProgressState.FINISHED.getValue());
        this.refresh(progress);

        this.setProgressState(progress.getId(), ProgressState.FINISHED);

        log.info("finish task progress:{}", progress);

        return Result.ok();
    }

    /**
     * 刷新进度
     *
     * @param progress
     */
    private void refresh(TaskProgress progress) {

        // 刷新百分比
        if (progress.getTotal() == null || progress.getCurrent() == null || progress.getTotal() == 0) {
            // do nothing
        } else {
            // Integer arithmetic truncates: current 37 of total 200 gives 3700 / 200 = 18. A null
            // or zero total, or a null current, leaves the previous percentage in place.
            progress.setPercentage((int) (progress.getCurrent() * 100 / progress.getTotal()));
        }

        // 刷新耗时
        if (progress.getTimestamp() != null) {
            // Elapsed time since start, recomputed on every refresh, so it grows with each update.
            progress.setCostTime(System.currentTimeMillis() - progress.getTimestamp());
        }

        // 更新到缓存
        IRedisKey redisKey = RedisKeyEnum.TASK_PROGRESS;
        // The snapshot is overwritten whole and its expiry is reset on every refresh.
        String key = redisKey.prefixedFormat(this.redisPrefix, progress.getId());
        this.redisTemplate.opsForValue()
                .set(key, JacksonUtil.obj2Str(progress), redisKey.getExpireTime(), redisKey.getTimeUnit());
    }

    /**
     * 获取进度
     *
     * @param id
     * @return
     */
    public Result<TaskProgress> get(String id) {

        // A blank id returns USER_PARAM_REQUIRED, which separates bad input from a missing or
        // expired snapshot.
        if (StringUtils.isBlank(id)) {
            return Result.error(ResultCode.USER_PARAM_REQUIRED, "id is null");
        }

        IRedisKey redisKey = RedisKeyEnum.TASK_PROGRESS;
        String key = redisKey.prefixedFormat(this.redisPrefix, id);
        String value = this.redisTemplate.opsForValue().get(key);
        // Null means the key never existed, was deleted, or expired.
        if (value == null) {
            return Result.error("progress not found, id:" + id);
        }
        try {
            // A snapshot that cannot be parsed is logged and turned into an error Result instead
            // of being thrown.
            TaskProgress taskProgress = JacksonUtil.str2Obj(value, TaskProgress.class);
            return Result.ok(taskProgress);
        } catch (IOException e) {
            log.error("progress parse error, id:{}", id, e);
            return Result.error("progress parse error, id:" + id);
        }
    }

    /**
     * 删除进度
     *
     * @param id
     * @return
     */
    public Result<Void> delete(String id) {

        log.info("delete task progress, id:{}", id);

        if (StringUtils.isBlank(id)) {
            return Result.error(ResultCode.USER_PARAM_REQUIRED, "id is null");
        }

        // 删除进度
        this.redisTemplate.delete(RedisKeyEnum.TASK_PROGRESS.prefixedFormat(this.redisPrefix, id));
        this.redisTemplate.delete(RedisKeyEnum.TASK_PROGRESS_CURRENT.prefixedFormat(this.redisPrefix, id));

        // 设置状态
        this.setProgressState(id, ProgressState.STOP);

        return Result.ok();
    }

    /**
     * 强制停止任务
     *
     * @param id
     * @return
     */
    public Result<Void> stop(String id) {

        log.info("stop task progress, id:{}", id);

        if (StringUtils.isBlank(id)) {
            return Result.error(ResultCode.USER_PARAM_REQUIRED, "id is null");
        }

        // 标记为停止
        Result<TaskProgress> progress = this.get(id);
        if (progress.isSuccess()) {
            TaskProgress taskProgress = progress.getData();
            // The snapshot is reloaded from Redis, so any fields the caller holds in memory do not
            // affect what is written back.
            taskProgress.setState(ProgressState.STOP.getValue());
            this.refresh(taskProgress);

            // 设置状态
            this.setProgressState(id, ProgressState.STOP);

            return Result.ok();
        } else {
            return Result.error(progress);
        }
    }

    /**
     * 当前成功数量自增
     *
     * @param id
     * @param delta
     */
    public void increaseSuccess(String id, long delta) {

        // Invalid ids and Redis errors are only logged, so a worker's own processing never fails
        // because of progress reporting.
        if (StringUtils.isBlank(id)) {
            log.error("increment SUCCESS error, id:{}", id);
            return;
        }

        IRedisKey redisKey = RedisKeyEnum.TASK_PROGRESS_CURRENT;
        String key = redisKey.prefixedFormat(this.redisPrefix, id);
        try {
            // current and the outcome counter are two separate increments, so a reader between
            // them can see current ahead by delta. Resetting the expiry on each call keeps the
            // counters alive while the task keeps reporting.
            this.redisTemplate.opsForHash().increment(key, TaskProgressService.CURRENT, delta);
            this.redisTemplate.opsForHash().increment(key, TaskProgressService.SUCCESS, delta);
            this.redisTemplate.expire(key, redisKey.getExpireTime(), redisKey.getTimeUnit());
        } catch (Exception e) {
            log.error("increment SUCCESS error, id:{}", id, e);
        }
    }

    /**
     * 当前失败数量自增
     *
     * @param id
     * @param delta
     */
    public void increaseFailed(String id, long delta) {

        if (StringUtils.isBlank(id)) {
            log.error("increase FAILED error, id:{}", id);
            return;
        }

        IRedisKey redisKey = RedisKeyEnum.TASK_PROGRESS_CURRENT;
        String key = redisKey.prefixedFormat(this.redisPrefix, id);
        try {
            // Same scheme as increaseSuccess, except failed is incremented instead of success.
            this.redisTemplate.opsForHash().increment(key, TaskProgressService.CURRENT, delta);
            this.redisTemplate.opsForHash().increment(key, TaskProgressService.FAILED, delta);
            this.redisTemplate.expire(key, redisKey.getExpireTime(), redisKey.getTimeUnit());
        } catch (Exception e) {
            log.error("increment FAILED error, id:{}", id, e);
        }
    }

    /**
     * 初始化当前进度
     *
     * @param id
     * @return
     */
    public Result<Void> initRedisCurrent(String id) {

        if (StringUtils.isBlank(id)) {
            return Result.error(ResultCode.USER_PARAM_REQUIRED, "id is null");
        }

        IRedisKey redisKey = RedisKeyEnum.TASK_PROGRESS_CURRENT;
        String key = redisKey.prefixedFormat(this.redisPrefix, id);
        // Overwrites any existing counters with zero. All three fields are written so the watcher
        // finds current present from its first poll.
        this.objectRedisTemplate.opsForHash().put(key, TaskProgressService.CURRENT, 0L);
        this.objectRedisTemplate.opsForHash().put(key, TaskProgressService.SUCCESS, 0L);
        this.objectRedisTemplate.opsForHash().put(key, TaskProgressService.FAILED, 0L);
        this.objectRedisTemplate.expire(key, redisKey.getExpireTime(), redisKey.getTimeUnit());

        return Result.ok();
    }

    /**
     * 更新进度状态
     *
     * @param id
     * @param state
     */
    public void setProgressState(String id, ProgressState state) {

        // Guava's checkArgument throws IllegalArgumentException, unlike the other methods here,
        // which return an error Result.
        Preconditions.checkArgument(StringUtils.isNotBlank(id), "id is null");
        Preconditions.checkArgument(state != null, "state is null");

        IRedisKey redisKey = RedisKeyEnum.TASK_PROGRESS_STATE;
        String key = redisKey.prefixedFormat(this.redisPrefix, id);
        this.redisTemplate.opsForValue().set(key, state.getValue(), redisKey.getExpireTime(), redisKey.getTimeUnit());
    }

    /**
     * 获取进度状态
     *
     * @param id
     * @return
     */
    public ProgressState getProgressState(String id) {

        // Returns null for a blank id or a missing state; the watcher treats null as still
        // running.
        if (StringUtils.isBlank(id)) {
            return null;
        }

        IRedisKey redisKey = RedisKeyEnum.TASK_PROGRESS_STATE;
        String key = redisKey.prefixedFormat(this.redisPrefix, id);
        String state = this.redisTemplate.opsForValue().get(key);

        if (StringUtils.isBlank(state)) {
            return null;
        }

        return ProgressState.of(state);
    }

    /**
     * 启动watcher监控任务进度
     *
     * @param progress
     */
    public void startWatcher(TaskProgress progress) {

        // A null progress throws NullPointerException here, before anything is submitted.
        log.info("start watcher, taskId:{}", progress.getId());

        //获取父线程TraceId
        String traceId = TraceIdUtils.getTraceId();

        // The trace id is read on the caller's thread and passed in, because the pool thread has
        // its own trace context.
        this.executorService.submit(() -> this.watchRedisProgress(traceId, progress));
    }

    /**
     * 监控任务进度
     *
     * @param progress
     */
    public void watchRedisProgress(String traceId, TaskProgress progress) {

        //设置traceId
        TraceIdUtils.setTraceId(traceId);

        String taskId = progress.getId();
        // The sentinel is far below any counter that starts at zero, so the first successful read
        // always counts as a change and refreshes the snapshot.
        long lastValue = -999999999;
        long timestamp = System.currentTimeMillis();

        // 超过过期时间的时候，认为已经不会更新了
        IRedisKey redisKey = RedisKeyEnum.TASK_PROGRESS_CURRENT;
        // Stall limit in milliseconds, equal to the counter key's expiry. For example, an expiry
        // of 1 hour gives 3,600,000 ms without a change before the task is forced to finish.
        long maxTime = redisKey.getTimeUnit().toMillis(redisKey.getExpireTime());

        String key = redisKey.prefixedFormat(this.redisPrefix, taskId);
        // The watcher mutates the same TaskProgress instance it was given, so the caller's
        // reference sees current, success and failed change.
        while (progress.getCurrent() < progress.getTotal()) {

            // 休眠，避免频繁访问
            try {
                // Sleeping before the first read gives the workers time to increment the counters.
                Thread.sleep(TaskProgressService.SLEEP_TIME);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and exits without calling finish, so the snapshot
                // and state key keep their last values.
                Thread.currentThread().interrupt();
                log.error("Watcher \u7ebf\u7a0b\u5f02\u5e38\u4e2d\u65ad", e);
                break;
            }

            // 任务已停止/结束
            ProgressState state = this.getProgressState(taskId);
            // Exits without writing anything, because whoever set STOP or FINISHED has already
            // updated the snapshot.
            if (ProgressState.STOP == state || ProgressState.FINISHED == state) {
                log.info("\u4efb\u52a1\u5df2\u7ed3\u675f, taskId:{}", taskId);
                break;
            }

            // 本轮监控
            try {
                Object currentCache = this.objectRedisTemplate.opsForHash().get(key, TaskProgressService.CURRENT);
                Object successCache = this.objectRedisTemplate.opsForHash().get(key, TaskProgressService.SUCCESS);
                Object failedCache = this.objectRedisTemplate.opsForHash().get(key, TaskProgressService.FAILED);
                // A missing current field means the counter hash expired or was removed, so the
                // task is closed as finished with the values it last had.
                if (currentCache == null) {
                    log.warn("\u83b7\u53d6\u4efb\u52a1\u8fdb\u5ea6\u5931\u8d25, taskId:{}", taskId);
                    this.finish(progress);
                    break;
                } else {
                    log.info("\u83b7\u53d6\u4efb\u52a1\u8fdb\u5ea6\u6210\u529f, taskId:{}, total:{}, current:{}, success:{}, failed:{}", taskId,
                            progress.getTotal(), currentCache, successCache, failedCache);
                    long current = ((Number) currentCache).longValue();
                    // A missing success or failed field counts as 0, so current can still drive
                    // progress on its own.
                    long success = (successCache == null) ? 0L : ((Number) successCache).longValue();
                    long failed = (failedCache == null) ? 0L : ((Number) failedCache).longValue();

                    // The stall timer restarts only when current moves, so changes to success or
                    // failed alone do not count as activity.
                    if (current != lastValue) {
                        lastValue = current;
                        timestamp = System.currentTimeMillis();
                        progress.setCurrent(current);
                        progress.setSuccess(success);
                        progress.setFailed(failed);
                        // Reaching or passing total (for example, current 200 of total 200) goes
                        // to finish, which sets FINISHED and ends the loop.
                        if (current < progress.getTotal()) {
                            Result<Void> updateResult = this.update(progress);
                            // update fails only for a null or blank id, which leaves the watcher
                            // unable to write, so it stops.
                            if (!updateResult.isSuccess()) {
                                log.error("\u66f4\u65b0\u4efb\u52a1\u8fdb\u5ea6\u5931\u8d25, result:{}", updateResult);
                                break;
                            }
                        } else {
                            this.finish(progress);
                            break;
                        }
                    } else {
                        // The timer counts from the last change in current, or from when the
                        // watcher started if current never changed.
                        if (System.currentTimeMillis() - timestamp > maxTime) {
                            log.warn("\u4efb\u52a1\u8fdb\u5ea6\u957f\u65f6\u95f4\u6ca1\u6709\u66f4\u65b0\uff0c\u5f3a\u5236\u7ed3\u675f\u4efb\u52a1, taskId:{}", taskId);
                            this.finish(progress);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any error, including a counter value that is not a Number, closes the task
                // through finish so it does not stay ONGOING.
                log.error("Watcher \u7ebf\u7a0b\u5f02\u5e38\u4e2d\u65ad", e);
                this.finish(progress);
                break;
            }
        }

        log.info("Watcher \u7ebf\u7a0b\u7ed3\u675f, taskId:{}", taskId);
    }

}
