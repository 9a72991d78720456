/*
 * Wraps an Elasticsearch RestHighLevelClient so callers can write, delete and search typed models
 * and get a Result back instead of handling IOException. Each write method turns the model into a
 * map with JacksonUtil, takes the document id from a caller-supplied function through getId,
 * builds the matching index, update, delete or bulk request and times the call through
 * logCostTime. Synchronous methods turn transport failures into SYSTEM_ERROR results, while async
 * methods return ok as soon as the request is handed off and only log the outcome in their
 * listener. Searches map each hit's source JSON back to T and write the total hit count into the
 * caller's PageDto.
 */
package com.baijiayun.duanxunbao.common.es;

import com.baijiayun.duanxunbao.common.dto.PageDto;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;
import com.baijiayun.duanxunbao.common.utils.JacksonUtil;
import com.baijiayun.duanxunbao.common.utils.TraceIdUtils;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.elasticsearch.action.ActionListener;
import org.elasticsearch.action.admin.cluster.storedscripts.PutStoredScriptRequest;
import org.elasticsearch.action.bulk.BulkItemResponse;
import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.action.delete.DeleteRequest;
import org.elasticsearch.action.delete.DeleteResponse;
import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.action.index.IndexResponse;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.action.support.IndicesOptions;
import org.elasticsearch.action.support.WriteRequest;
import org.elasticsearch.action.support.master.AcknowledgedResponse;
import org.elasticsearch.action.update.UpdateRequest;
import org.elasticsearch.action.update.UpdateResponse;
import org.elasticsearch.client.RequestOptions;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.common.bytes.BytesReference;
import org.elasticsearch.common.xcontent.XContentBuilder;
import org.elasticsearch.common.xcontent.XContentFactory;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.reindex.BulkByScrollResponse;
import org.elasticsearch.index.reindex.UpdateByQueryRequest;
import org.elasticsearch.search.SearchHit;
import org.elasticsearch.search.builder.SearchSourceBuilder;
import org.elasticsearch.search.sort.SortBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no state besides the client, so one instance can serve many calls; T only fixes the model
 * type for the id functions, the collections and the search result mapping.
 */
public final class EsWrapper<T> {
    private static final Logger log = LoggerFactory.getLogger(EsWrapper.class);

    /**
     * Shared by every method and never closed here, so the caller that built the client owns its
     * lifecycle.
     */
    private final RestHighLevelClient restHighLevelClient;

    /**
     * Static factory so the model type can be inferred at the call site, e.g. EsWrapper<User> w =
     * EsWrapper.of(client).
     */
    public static <T> EsWrapper<T> of(RestHighLevelClient restHighLevelClient) {
        return new EsWrapper<>(restHighLevelClient);
    }

    private EsWrapper(RestHighLevelClient restHighLevelClient) {
        this.restHighLevelClient = restHighLevelClient;
    }

    /**
     * Turns the id property into the string Elasticsearch expects, e.g. a Long 42 becomes "42".
     * Returns null when the model is null or the function yields null, and each caller decides
     * what to do with that.
     */
    private String getId(T model, Function<T, ?> function) {
        Object val;
        // The id function runs only when the model is non-null, and only once, because the
        // assignment inside the condition keeps its value for the return.
        if (model != null && (val = function.apply(model)) != null) {
            return String.valueOf(val);
        }
        return null;
    }

    /**
     * Stores a painless script under the given id so later requests can refer to it by id instead
     * of sending the source each time.
     */
    public Result<Void> putScript(
            String id,
            String script
    ) {
        PutStoredScriptRequest request = new PutStoredScriptRequest();
        request.id(id);
        AcknowledgedResponse response;
        // The nested startObject/endObject pairs produce
        // {"script":{"lang":"painless","source":<script>}}, and the braces only mirror that
        // nesting; the builder is closed by try-with-resources after its bytes have been taken.
        try (XContentBuilder builder = XContentFactory.jsonBuilder()) {
            builder.startObject();
            {
                builder.startObject("script");
                {
                    builder.field("lang", "painless");
                    builder.field("source", script);
                }
                builder.endObject();
            }
            builder.endObject();
            request.content(BytesReference.bytes(builder), XContentType.JSON);
            // Only IOException is caught below, so any other exception from the client passes
            // straight to the caller.
            response = restHighLevelClient.putScript(request, RequestOptions.DEFAULT);
        } catch (IOException e) {
            log.error("putScript failed, id:{}", id, e);
            return Result.error(
                    ResultCode.SYSTEM_ERROR.getCode(),
                    "storeScript failed, id:" + id
            );
        }
        // A response can arrive without being acknowledged, which is reported with the same error
        // as an I/O failure so callers see one failure shape.
        if (!response.isAcknowledged()) {
            return Result.error(
                    ResultCode.SYSTEM_ERROR.getCode(),
                    "storeScript failed, id:" + id
            );
        } else {
            log.info("storeScript success, id:{}", id);
            return Result.ok();
        }
    }

    /**
     * 插入
     * @param index index
     * @param model model
     * @return result
     */
    public Result<Void> index(String index, T model, Function<T, ?> function) {
        log.info("index, {}, model:{}", index, model);
        if (model == null) {
            log.info("model is null");
            return Result.error(ResultCode.USER_PARAM_REQUIRED.getCode(), "model is null");
        }
        // Unlike update, a null id does not stop the write: the request goes out without an id and
        // Elasticsearch assigns one, so repeating the call with such a model adds another document
        // instead of replacing one.
        String id = getId(model, function);
        if (id == null) {
            log.warn("id is null, model:{}", model);
        }
        Map<String, Object> map = JacksonUtil.toMap(model);
        IndexRequest indexRequest = new IndexRequest(index).id(id);
        indexRequest.source(map, XContentType.JSON);
        // IMMEDIATE refresh makes the document searchable as soon as this call returns, at the
        // cost of a refresh per write.
        indexRequest.setRefreshPolicy(WriteRequest.RefreshPolicy.IMMEDIATE);
        try {
            long time = System.currentTimeMillis();
            restHighLevelClient.index(indexRequest, RequestOptions.DEFAULT);
            logCostTime(index, "index", time);
        } catch (IOException e) {
            log.error("index {} failed", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "index failed");
        }
        return Result.ok();
    }

    /**
     * Same request as index, except no refresh policy is set and the call does not wait for the
     * server.
     */
    public Result<Void> indexAsync(String index, T model, Function<T, ?> function) {
        log.info("indexAsync, {}, model:{}", index, model);
        if (model == null) {
            log.info("model is null");
            return Result.error(ResultCode.USER_PARAM_REQUIRED.getCode(), "model is null");
        }
        String id = getId(model, function);
        if (id == null) {
            log.warn("id is null, model:{}", model);
        }
        Map<String, Object> map = JacksonUtil.toMap(model);
        IndexRequest indexRequest = new IndexRequest(index).id(id);
        indexRequest.source(map, XContentType.JSON);
        try {
            long time = System.currentTimeMillis();
            // The listener runs later on a client thread, so the time captured above measures the
            // full round trip, and success or failure there only reaches the log, never the
            // returned Result.
            restHighLevelClient.indexAsync(indexRequest, RequestOptions.DEFAULT, new ActionListener<IndexResponse>() {
                @Override
                public void onResponse(IndexResponse indexResponse) {
                    log.info("insert success:{}", model);
                    logCostTime(index, "insertAsync", time);
                }

                @Override
                public void onFailure(Exception e) {
                    log.error("insert failed:{}", model, e);
                    logCostTime(index, "insertAsync", time);
                }
            });
        } catch (Exception e) {
            log.error("indexAsync {} failed", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "indexAsync failed");
        }
        return Result.ok();
    }

    /**
     * 修改 会过滤空字段
     * @param index index
     * @param model model
     * @return result
     */
    public Result<Void> update(String index, T model, Function<T, ?> function) {
        // Defaults to ignoreNull = true, so fields that are null on the model leave the stored
        // values untouched.
        return update(index, model, function, true);
    }


    /**
     * Sends a partial document that Elasticsearch merges into the existing one; the document must
     * already exist, and a missing id is rejected before any request is built.
     */
    public Result<Void> update(String index, T model, Function<T, ?> function, boolean ignoreNull) {
        log.info("update, {}, ignoreNull:{}", index, ignoreNull);
        if (model == null) {
            log.info("model is null");
            return Result.error(ResultCode.USER_PARAM_REQUIRED.getCode(), "model is null");
        }
        String id = getId(model, function);
        if (id == null) {
            log.warn("id is null, model:{}", model);
            return Result.error(ResultCode.USER_PARAM_REQUIRED.getCode(), "id is null");
        }
        UpdateRequest updateRequest = new UpdateRequest(index, id);
        Map<String, Object> map = JacksonUtil.toMap(model);
        // Example: a map {id:7, name:null, age:3} becomes the doc {id:7, age:3} when ignoreNull is
        // true, so the stored name survives; with false, any null-valued entry the map holds is
        // sent and overwrites that field with null.
        if (ignoreNull) {
            map = Maps.filterValues(map, Objects::nonNull);
        }
        log.info("update model:{}", map);
        updateRequest.doc(map, XContentType.JSON);
        updateRequest.setRefreshPolicy(WriteRequest.RefreshPolicy.IMMEDIATE);
        // On a version conflict Elasticsearch reloads the document and reapplies this partial doc
        // up to 3 more times before reporting the conflict.
        updateRequest.retryOnConflict(3);

        try {
            long time = System.currentTimeMillis();
            restHighLevelClient.update(updateRequest, RequestOptions.DEFAULT);
            logCostTime(index, "update", time);
        } catch (IOException e) {
            log.error("update {} failed", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "update failed");
        }

        return Result.ok();
    }

    /**
     * Behaves like update with ignoreNull fixed to true, but does not wait for the server; the
     * IMMEDIATE refresh still applies once the server handles it.
     */
    public Result<Void> updateAsync(String index, T model, Function<T, ?> function) {
        log.info("updateAsync, {}, model:{}", index, model);
        if (model == null) {
            log.info("model is null");
            return Result.error(ResultCode.USER_PARAM_REQUIRED.getCode(), "model is null");
        }
        String id = getId(model, function);
        if (id == null) {
            log.warn("id is null, model:{}", model);
            return Result.error(ResultCode.USER_PARAM_REQUIRED.getCode(), "id is null");
        }
        UpdateRequest updateRequest = new UpdateRequest(index, id);
        Map<String, Object> map = JacksonUtil.toMap(model);
        // Null values are always dropped here, so this method cannot clear a field.
        updateRequest.doc(Maps.filterValues(map, Objects::nonNull), XContentType.JSON);
        updateRequest.setRefreshPolicy(WriteRequest.RefreshPolicy.IMMEDIATE);
        updateRequest.retryOnConflict(3);
        try {
            long time = System.currentTimeMillis();
            restHighLevelClient.updateAsync(updateRequest, RequestOptions.DEFAULT, new ActionListener<UpdateResponse>() {
                @Override
                public void onResponse(UpdateResponse updateResponse) {
                    log.info("update success:{}", model);
                    logCostTime(index, "updateAsync", time);

                }

                @Override
                public void onFailure(Exception e) {
                    log.error("update failed:{}", model, e);
                    logCostTime(index, "updateAsync", time);
                }
            });
        } catch (Exception e) {
            log.error("updateAsync {} failed", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "updateAsync failed");
        }
        return Result.ok();
    }

    /**
     * Updates the document when it exists and creates it otherwise, in one request keyed by the
     * model's id.
     */
    public Result<Void> upsert(String index, T model, Function<T, ?> function) {
        log.info("upsert, {}, model:{}", index, model);
        if (model == null) {
            log.info("model is null");
            return Result.error(ResultCode.USER_PARAM_REQUIRED.getCode(), "model is null");
        }
        String id = getId(model, function);
        if (id == null) {
            log.warn("id is null, model:{}", model);
            return Result.error(ResultCode.USER_PARAM_REQUIRED.getCode(), "id is null");
        }

        UpdateRequest updateRequest = new UpdateRequest(index, id);
        Map<String, Object> map = JacksonUtil.toMap(model);
        // The two bodies differ on purpose: an existing document gets only the non-null fields
        // merged in, while a missing one is created from the full map, including any null entries.
        updateRequest.doc(Maps.filterValues(map, Objects::nonNull), XContentType.JSON);
        updateRequest.upsert(map, XContentType.JSON);
        updateRequest.setRefreshPolicy(WriteRequest.RefreshPolicy.IMMEDIATE);
        updateRequest.retryOnConflict(3);

        try {
            long time = System.currentTimeMillis();
            restHighLevelClient.update(updateRequest, RequestOptions.DEFAULT);
            logCostTime(index, "upsert", time);
        } catch (Exception e) {
            log.error("update {} failed", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "update failed");
        }

        log.info("upsert success");
        return Result.ok();
    }

    /**
     * Deleting an id that does not exist still returns ok here, because the response is not
     * inspected.
     */
    public Result<Void> delete(String index, String id) {
        log.info("delete, {}, id:{}", index, id);
        if (id == null) {
            log.warn("id is null");
            return Result.error(ResultCode.USER_PARAM_REQUIRED.getCode(), "id is null");
        }
        DeleteRequest deleteRequest = new DeleteRequest(index, id);
        try {
            long time = System.currentTimeMillis();
            restHighLevelClient.delete(deleteRequest, RequestOptions.DEFAULT);
            logCostTime(index, "delete", time);
        } catch (IOException e) {
            log.error("delete {} failed", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "delete failed");
        }
        return Result.ok();
    }

    public Result<Void> delete(String index, T model, Function<T, ?> function) {
        log.info("delete, {}, model:{}", index, model);
        // A null model or a null id from the function both reach delete as a null id and come back
        // as USER_PARAM_REQUIRED.
        return delete(index, getId(model, function));
    }

    public Result<Void> deleteAsync(String index, String id) {
        log.info("deleteAsync, {}, id:{}", index, id);
        if (id == null) {
            log.warn("id is null");
            return Result.error(ResultCode.USER_PARAM_REQUIRED.getCode(), "id is null");
        }
        DeleteRequest deleteRequest = new DeleteRequest(index, id);
        try {
            long time = System.currentTimeMillis();
            // As with the other async methods, the outcome is logged from the listener and the
            // caller has already received ok.
            restHighLevelClient.deleteAsync(deleteRequest, RequestOptions.DEFAULT, new ActionListener<DeleteResponse>() {
                @Override
                public void onResponse(DeleteResponse deleteResponse) {
                    log.info("delete success:{}", id);
                    logCostTime(index, "delete", time);

                }

                @Override
                public void onFailure(Exception e) {
                    log.error("delete failed:{}", id, e);
                    logCostTime(index, "delete", time);
                }
            });
        } catch (Exception e) {
            log.error("deleteAsync {} failed", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "deleteAsync failed");
        }
        return Result.ok();
    }

    public Result<Void> deleteAsync(String index, T model, Function<T, ?> function) {
        log.info("deleteAsync, {}, model:{}", index, model);
        // Resolves the id the same way as the synchronous delete, so null models are rejected
        // before anything is sent.
        return deleteAsync(index, getId(model, function));
    }

    /**
     * Sends all models in one bulk request; an empty or null collection returns ok without
     * contacting the server.
     */
    public Result<Void> batchIndex(String index, Collection<T> list, Function<T, ?> function) {
        log.info("batchInsert {}, size:{}, list:{}", index, CollectionUtils.size(list), list);
        if (CollectionUtils.isEmpty(list)) {
            log.info("list is empty");
            return Result.ok();
        }
        long startTime = System.currentTimeMillis();
        BulkRequest bulkRequest = new BulkRequest();
        // Null models are skipped silently, while models with a null id are kept and indexed under
        // a generated id, as in index.
        for (T model : list) {
            if (model == null) {
                continue;
            }
            String id = getId(model, function);
            if (id == null) {
                log.warn("id is null, model:{}", model);
            }
            Map<String, Object> map = JacksonUtil.toMap(model);
            IndexRequest indexRequest = new IndexRequest(index).id(id);
            indexRequest.source(map, XContentType.JSON);
            bulkRequest.add(indexRequest);
        }
        // The refresh policy is set on the bulk request as a whole, so every item becomes visible
        // together when the call returns.
        bulkRequest.setRefreshPolicy(WriteRequest.RefreshPolicy.IMMEDIATE);

        long buildRequestTime = System.currentTimeMillis();
        BulkResponse bulkResponse;
        try {
            if (log.isDebugEnabled()) {
                log.debug("bulkInsert list:{}", list);
            }
            long time = System.currentTimeMillis();
            // Only a failure of the whole request is an error; single items can fail while the
            // bulk call itself succeeds.
            bulkResponse = restHighLevelClient.bulk(bulkRequest, RequestOptions.DEFAULT);
            logCostTime(index, "bulkInsert", time);
        } catch (IOException e) {
            log.error("bulk insert {} failed", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "bulk insert failed");
        }
        long bulkEndTime = System.currentTimeMillis();
        log.info("bulk insert response:{}", bulkResponse.status());
        // Per-item failures, such as a mapping error on one document, are only logged, and the
        // method still returns ok, so callers cannot tell from the Result which items were
        // written.
        for (BulkItemResponse response : bulkResponse) {
            if (StringUtils.isNotBlank(response.getFailureMessage())) {
                log.error("bulk insert {} response.id:{}, error:{}", index, response.getId(), response.getFailureMessage());
            }
        }
        // Splits the elapsed time into three parts: e.g. startTime 1000, buildRequestTime 1005,
        // bulkEndTime 1105 and a final clock of 1107 give buildTime 5 ms, requestTime 100 ms and
        // wasteTime 2 ms spent scanning the item responses.
        long wasteTime = System.currentTimeMillis() - bulkEndTime;
        long requestTime = bulkEndTime - buildRequestTime;
        long buildTime = buildRequestTime - startTime;
        log.info("batch insert {}, buildTime:{}ms, requestTime:{}ms, wasteTime:{}ms, size={}", index, buildTime, requestTime, wasteTime, CollectionUtils.size(list));
        return Result.ok();
    }

    /**
     * Bulk version of update with null fields always dropped, so existing values are never
     * cleared; each target document must already exist.
     */
    public Result<Void> batchUpdate(String index, Collection<T> list, Function<T, ?> function) {
        log.info("batchUpdate {}, size:{}", index, CollectionUtils.size(list));
        if (CollectionUtils.isEmpty(list)) {
            log.info("list is empty");
            return Result.ok();
        }
        long startTime = System.currentTimeMillis();
        BulkRequest bulkRequest = new BulkRequest();
        for (T model : list) {
            // getId returns null for a null model, so StringUtils.isEmpty skips both null models
            // and models whose id is null or an empty string.
            String id = getId(model, function);
            if (StringUtils.isEmpty(id)) {
                log.warn("id is null, model:{}", model);
                continue;
            }
            UpdateRequest updateRequest = new UpdateRequest(index, id);
            Map<String, Object> map = JacksonUtil.toMap(model);
            updateRequest.doc(Maps.filterValues(map, Objects::nonNull), XContentType.JSON);
            // The retry count is set per item, since each update in a bulk request handles its own
            // version conflicts.
            updateRequest.retryOnConflict(3);
            bulkRequest.add(updateRequest);
        }
        bulkRequest.setRefreshPolicy(WriteRequest.RefreshPolicy.IMMEDIATE);
        long buildRequestTime = System.currentTimeMillis();
        BulkResponse bulkResponse;
        try {
            if (log.isDebugEnabled()) {
                log.debug("bulkUpdate list:{}", list);
            }
            long time = System.currentTimeMillis();
            bulkResponse = restHighLevelClient.bulk(bulkRequest, RequestOptions.DEFAULT);
            logCostTime(index, "bulkUpdate", time);
        } catch (IOException e) {
            log.error("bulk update {} failed", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "bulk update failed");
        }
        long bulkEndTime = System.currentTimeMillis();
        log.info("bulk update response:{}", bulkResponse.status());
        // An item whose document does not exist fails on its own and is only logged here, like any
        // other item failure.
        for (BulkItemResponse response : bulkResponse) {
            if (StringUtils.isNotBlank(response.getFailureMessage())) {
                log.error("bulk update {} response.id:{}, error:{}", index, response.getId(), response.getFailureMessage());
            }
        }
        long wasteTime = System.currentTimeMillis() - bulkEndTime;
        long requestTime = bulkEndTime - buildRequestTime;
        long buildTime = buildRequestTime - startTime;
        log.info("batch update {}, buildTime:{}ms, requestTime:{}ms, wasteTime:{}ms, size={}", index, buildTime, requestTime, wasteTime, CollectionUtils.size(list));
        return Result.ok();
    }

    /**
     * Bulk version of upsert, except that ignoreNull shapes both the partial doc and the insert
     * body at once, unlike the single upsert, which always drops nulls from the doc but keeps them
     * in the insert body.
     */
    public Result<Void> batchUpsert(String index, Collection<T> list, Function<T, ?> function, boolean ignoreNull) {
        log.info("batchUpsert {}, size:{}, ignoreNull:{}", index, CollectionUtils.size(list), ignoreNull);
        if (CollectionUtils.isEmpty(list)) {
            log.info("list is empty");
            return Result.ok();
        }
        long startTime = System.currentTimeMillis();
        BulkRequest bulkRequest = new BulkRequest();
        for (T model : list) {
            String id = getId(model, function);
            if (StringUtils.isEmpty(id)) {
                log.warn("id is null, model:{}", model);
                continue;
            }
            UpdateRequest updateRequest = new UpdateRequest(index, id);
            Map<String, Object> map = JacksonUtil.toMap(model);
            if (ignoreNull) {
                map = Maps.filterValues(map, Objects::nonNull);
            }
            updateRequest.doc(map, XContentType.JSON);
            // Both bodies use the same map, so a new document and a merged existing one receive
            // the same set of fields.
            updateRequest.upsert(map, XContentType.JSON);
            updateRequest.retryOnConflict(3);
            bulkRequest.add(updateRequest);
        }
        bulkRequest.setRefreshPolicy(WriteRequest.RefreshPolicy.IMMEDIATE);
        long buildRequestTime = System.currentTimeMillis();
        BulkResponse bulkResponse;
        try {
            if (log.isDebugEnabled()) {
                // Logs only the size here, unlike the other bulk methods, which log the whole list
                // at debug level.
                log.debug("bulkUpsert list:{}", list.size());
            }
            long time = System.currentTimeMillis();
            bulkResponse = restHighLevelClient.bulk(bulkRequest, RequestOptions.DEFAULT);
            logCostTime(index, "batchUpsert", time);
        } catch (IOException e) {
            // The error text says update, though the request holds upserts, so log searches for
            // this method's failures must match "bulk update".
            log.error("bulk update {} failed", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "bulk update failed");
        }

        long bulkEndTime = System.currentTimeMillis();
        log.info("bulk update response:{}", bulkResponse.status());
        for (BulkItemResponse response : bulkResponse) {
            if (StringUtils.isNotBlank(response.getFailureMessage())) {
                log.error("bulk update {} response.id:{}, error:{}", index, response.getId(), response.getFailureMessage());
            }
        }
        long wasteTime = System.currentTimeMillis() - bulkEndTime;
        long requestTime = bulkEndTime - buildRequestTime;
        long buildTime = buildRequestTime - startTime;
        log.info("batch update {}, buildTime:{}ms, requestTime:{}ms, wasteTime:{}ms, size={}", index, buildTime, requestTime, wasteTime, CollectionUtils.size(list));
        return Result.ok();
    }

    /**
     * Bulk version of delete; skipped models simply send no delete item, and the returned Result
     * does not report how many were skipped.
     */
    public Result<Void> batchDelete(String index, Collection<T> list, Function<T, ?> function) {
        log.info("batchDelete {}, size={}", index, CollectionUtils.size(list));
        if (CollectionUtils.isEmpty(list)) {
            log.info("list is empty");
            return Result.ok();
        }
        long startTime = System.currentTimeMillis();
        BulkRequest bulkRequest = new BulkRequest();
        for (T model : list) {
            if (model == null) {
                continue;
            }
            String id = getId(model, function);
            // A null id is logged and skipped, since a delete needs a real document id.
            if (id == null) {
                log.warn("id is null, model:{}", model);
                continue;
            }
            DeleteRequest deleteRequest = new DeleteRequest(index, id);
            bulkRequest.add(deleteRequest);
        }
        bulkRequest.setRefreshPolicy(WriteRequest.RefreshPolicy.IMMEDIATE);

        long buildRequestTime = System.currentTimeMillis();
        BulkResponse bulkResponse;
        try {
            if (log.isDebugEnabled()) {
                log.debug("bulkDelete list:{}", list);
            }
            long time = System.currentTimeMillis();
            bulkResponse = restHighLevelClient.bulk(bulkRequest, RequestOptions.DEFAULT);
            logCostTime(index, "bulkDelete", time);
        } catch (IOException e) {
            log.error("bulk delete {} failed", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "bulk delete failed");
        }
        long bulkEndTime = System.currentTimeMillis();
        log.info("bulk delete response:{}", bulkResponse.status());
        // Deleting an id that is not present shows up as a not-found item result, which is not
        // treated as a failure here; other item failures are only logged.
        for (BulkItemResponse response : bulkResponse) {
            if (StringUtils.isNotBlank(response.getFailureMessage())) {
                log.error("bulk delete {} response.id:{}, error:{}", index, response.getId(), response.getFailureMessage());
            }
        }
        long wasteTime = System.currentTimeMillis() - bulkEndTime;
        long requestTime = bulkEndTime - buildRequestTime;
        long buildTime = buildRequestTime - startTime;
        log.info("batch delete {}, buildTime:{}ms, requestTime:{}ms, wasteTime:{}ms, size={}", index, buildTime, requestTime, wasteTime, CollectionUtils.size(list));
        return Result.ok();
    }

    /**
     * Convenience overloads that pass no sort, one sort or a list of sorts, and return every
     * source field.
     */
    public Result<List<T>> selectList(String index, QueryBuilder query, PageDto pageDto, Class<T> clazz) {
        return this.selectList(index, query, Collections.emptyList(), pageDto, null, null, clazz);
    }

    public Result<List<T>> selectList(String index, QueryBuilder query, SortBuilder<?> sort, PageDto pageDto, Class<T> clazz) {
        // Collections.singletonList accepts a null sort, which the main overload skips in its
        // loop, so passing null here means no sorting.
        return this.selectList(index, query, Collections.singletonList(sort), pageDto, null, null, clazz);
    }

    public Result<List<T>> selectList(String index, QueryBuilder query, List<SortBuilder<?>> sorts, PageDto pageDto, Class<T> clazz) {
        return this.selectList(index, query, sorts, pageDto, null, null, clazz);
    }

    /**
     * @param index         索引
     * @param query         查询条件
     * @param sorts         排序
     * @param pageDto       分页
     * @param includeFields 返回的字段
     * @param excludeFields 排除的字段
     * @param clazz         结果类型.class
     * @return 结果
     */
    public Result<List<T>> selectList(String index, QueryBuilder query, List<SortBuilder<?>> sorts, PageDto pageDto, String[] includeFields, String[] excludeFields, Class<T> clazz) {
        // 1. 构建查询条件
        SearchSourceBuilder searchSourceBuilder = new SearchSourceBuilder();
        // Asking for an exact total hit count is needed because the count written into pageDto
        // comes from it; without it Elasticsearch may stop counting at a lower bound.
        searchSourceBuilder.trackTotalHits(true);
        searchSourceBuilder.query(query);
        if (CollectionUtils.isNotEmpty(sorts)) {
            for (SortBuilder<?> sort : sorts) {
                if (sort == null) {
                    continue;
                }
                searchSourceBuilder.sort(sort);
            }
        }
        // Source filtering is applied only when at least one array is given; passing null for both
        // returns the whole source of each hit.
        if (includeFields != null || excludeFields != null) {
            searchSourceBuilder.fetchSource(includeFields, excludeFields);
        }

        // 2. 设置分页
        if (pageDto != null) {
            // Page size and offset come straight from PageDto, e.g. pageSize 20 with an offset of
            // 40 asks for hits 41 to 60.
            searchSourceBuilder.size(pageDto.getPageSize());
            searchSourceBuilder.from(pageDto.getOffset());
        } else {
            // Without a page the query asks for 10000 hits; if more documents match, the total
            // still reports them but the list holds at most 10000.
            searchSourceBuilder.size(10000);
        }
        SearchRequest searchRequest = new SearchRequest(index);
        searchRequest.source(searchSourceBuilder);
        log.info("query es param:{}", searchRequest.source().toString());

        // 3. 查询
        SearchResponse searchResponse;
        try {
            long time = System.currentTimeMillis();
            searchResponse = restHighLevelClient.search(searchRequest, RequestOptions.DEFAULT);
            logCostTime(index, "selectList", time);
        } catch (Exception e) {
            log.error("query failed, index:{}", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "查询失败，请稍后再试。");
        }

        // 4. 处理结果
        if (searchResponse == null || searchResponse.getHits() == null || searchResponse.getHits().getTotalHits() == null) {
            log.warn("searchResponse is null");
            if (pageDto != null) {
                pageDto.setCount(0);
            }
            return Result.ok(Collections.emptyList(), pageDto);
        }

        // The total is narrowed from long to int both for pageDto and for the list's starting
        // capacity.
        int total = (int) searchResponse.getHits().getTotalHits().value;
        if (pageDto != null) {
            pageDto.setCount(total);
        }
        // A zero total returns early with an empty list, so the hit loop below only runs when
        // there is something to map.
        if (total == 0) {
            log.info("query result is empty");
            return Result.ok(Collections.emptyList(), pageDto);
        }

        // Capacity is sized from the total, although only the hits of the requested page are
        // iterated below.
        List<T> list = Lists.newArrayListWithCapacity(total);
        for (SearchHit hit : searchResponse.getHits()) {
            String json = hit.getSourceAsString();
            try {
                T model = JacksonUtil.str2Obj(json, clazz);
                list.add(model);
            } catch (Exception e) {
                log.error("parse failed, sourceAsString:{}", json, e);
            }
        }
        return Result.ok(list, pageDto);
    }

    /**
     * Returns only the number of matching documents, using the same exact total-hit tracking as
     * selectList.
     */
    public Result<Long> selectCount(String index, QueryBuilder queryBuilder) {
        // 1. 构建查询条件
        SearchSourceBuilder searchSourceBuilder = new SearchSourceBuilder();
        searchSourceBuilder.query(queryBuilder);
        searchSourceBuilder.trackTotalHits(true);
        // 只统计数量，不返回文档
        searchSourceBuilder.size(0);
        SearchRequest searchRequest = new SearchRequest(index);
        searchRequest.source(searchSourceBuilder);
        log.info("query es param:{}", searchRequest.source().toString());

        // 2. 查询
        SearchResponse searchResponse;
        try {
            long time = System.currentTimeMillis();
            searchResponse = restHighLevelClient.search(searchRequest, RequestOptions.DEFAULT);
            logCostTime(index, "selectCount", time);
        } catch (Exception e) {
            log.error("query failed, index:{}", index, e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "查询失败，请稍后再试。");
        }

        // 3. 处理结果
        if (searchResponse == null || searchResponse.getHits() == null || searchResponse.getHits().getTotalHits() == null) {
            log.warn("searchResponse is null");
            // A response without hits information is reported as a count of 0 rather than an
            // error, matching selectList's empty-result handling.
            return Result.ok(0L);
        }

        return Result.ok(searchResponse.getHits().getTotalHits().value);
    }

    /**
     * The caller's request is modified in place: refresh is turned on so changes become visible
     * when the call returns, and LENIENT_EXPAND_OPEN lets missing or closed indices be ignored and
     * wildcards expand to open indices only.
     */
    public Result<Void> updateByQuery(UpdateByQueryRequest request) {
        log.info("updateByQuery request:{}", request);
        request.setRefresh(true);
        request.setIndicesOptions(IndicesOptions.LENIENT_EXPAND_OPEN);
        try {
            long time = System.currentTimeMillis();
            BulkByScrollResponse response = restHighLevelClient.updateByQuery(request, RequestOptions.DEFAULT);
            // Version conflicts and per-document failures are inside the BulkByScrollResponse,
            // which is only logged, so the method returns ok even when some documents were not
            // updated.
            log.info("updateByQuery response:{}", response);
            // Only the first index of the request is used as the log label, and the array access
            // assumes the request names at least one index.
            logCostTime(request.getSearchRequest().indices()[0], "updateByQuery", time);
        } catch (Exception e) {
            log.error("updateByQuery failed", e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "updateByQuery failed");
        }
        return Result.ok();
    }

    public Result<Void> updateByQueryAsync(UpdateByQueryRequest request) {
        log.info("updateByQuery request:{}", request);
        request.setRefresh(true);
        request.setIndicesOptions(IndicesOptions.LENIENT_EXPAND_OPEN);
        try {
            long time = System.currentTimeMillis();
            // The trace id is read on the calling thread because the listener runs on another
            // thread where it would otherwise be missing.
            String traceId = TraceIdUtils.getTraceId();
            restHighLevelClient.updateByQueryAsync(request, RequestOptions.DEFAULT, new ActionListener<BulkByScrollResponse>() {
                @Override
                public void onResponse(BulkByScrollResponse response) {
                    // Restoring the captured trace id before logging ties the result log lines to
                    // the request that started the update.
                    TraceIdUtils.setTraceId(traceId);
                    log.info("updateByQuery response:{}", response);
                    logCostTime(request.getSearchRequest().indices()[0], "updateByQueryAsync", time);

                }

                @Override
                public void onFailure(Exception e) {
                    TraceIdUtils.setTraceId(traceId);
                    log.error("updateByQuery failed", e);
                    logCostTime(request.getSearchRequest().indices()[0], "updateByQueryAsync", time);
                }
            });
        } catch (Exception e) {
            log.error("updateByQuery failed", e);
            return Result.error(ResultCode.SYSTEM_ERROR.getCode(), "updateByQuery failed");
        }
        return Result.ok();
    }

    /**
     * Logs the time elapsed since a start time taken with System.currentTimeMillis, e.g. a start
     * of 1000 and a clock of 1042 log a cost of 42 ms.
     */
    private void logCostTime(String index, String function, long time) {
        long cost = System.currentTimeMillis() - time;
        log.info("index:{}, function:{}, cost time: {} ms", index, function, cost);
    }

}
