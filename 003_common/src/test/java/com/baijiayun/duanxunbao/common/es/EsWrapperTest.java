package com.baijiayun.duanxunbao.common.es;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.baijiayun.duanxunbao.common.dto.PageDto;
import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.enums.ResultCode;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import org.apache.http.HttpHost;
import org.codelibs.elasticsearch.runner.ElasticsearchClusterRunner;
import org.elasticsearch.client.RestClient;
import org.elasticsearch.client.RestHighLevelClient;
import org.elasticsearch.index.query.QueryBuilder;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.reindex.UpdateByQueryRequest;
import org.elasticsearch.script.Script;
import org.elasticsearch.script.ScriptType;
import org.elasticsearch.search.sort.SortBuilders;
import org.elasticsearch.search.sort.SortOrder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EsWrapperTest {
    static ElasticsearchClusterRunner runner;
    static RestHighLevelClient client;
    static EsWrapper<Doc> es;
    static final Function<Doc, ?> ID = d -> d.id;
    static final QueryBuilder ALL = QueryBuilders.matchAllQuery();

    public static class Doc {
        public Long id;
        public String name;
        public Integer score;

        public Doc() {
        }

        Doc(Long id, String name, Integer score) {
            this.id = id;
            this.name = name;
            this.score = score;
        }
    }

    @BeforeAll
    static void start() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        runner = new ElasticsearchClusterRunner();
        runner.onBuild((n, settings) -> settings.put("http.port", port).put("discovery.type", "single-node"))
                .build(ElasticsearchClusterRunner.newConfigs().numOfNode(1).clusterName("es-wrapper-test"));
        runner.ensureYellow();
        client = new RestHighLevelClient(RestClient.builder(new HttpHost("127.0.0.1", port)));
        es = EsWrapper.of(client);
    }

    @AfterAll
    static void stop() throws Exception {
        client.close();
        runner.close();
        runner.clean();
    }

    static Doc get(String index, long id) {
        List<Doc> docs = es.selectList(index, QueryBuilders.idsQuery().addIds(String.valueOf(id)), null, Doc.class).getData();
        return docs.isEmpty() ? null : docs.get(0);
    }

    @Test
    void writesOneDocument() {
        assertThat(es.index("w", new Doc(1L, "a", 1), ID).isSuccess()).isTrue();
        assertThat(get("w", 1)).extracting(d -> d.name, d -> d.score).containsExactly("a", 1);

        assertThat(es.update("w", new Doc(1L, null, 2), ID).isSuccess()).isTrue();
        assertThat(get("w", 1)).extracting(d -> d.name, d -> d.score).containsExactly("a", 2);
        es.update("w", new Doc(1L, null, 3), ID, false);
        assertThat(get("w", 1)).extracting(d -> d.name, d -> d.score).containsExactly(null, 3);

        assertThat(es.upsert("w", new Doc(2L, "b", null), ID).isSuccess()).isTrue();
        es.upsert("w", new Doc(2L, null, 5), ID);
        assertThat(get("w", 2)).extracting(d -> d.name, d -> d.score).containsExactly("b", 5);

        assertThat(es.delete("w", "1").isSuccess()).isTrue();
        assertThat(es.delete("w", new Doc(2L, null, null), ID).isSuccess()).isTrue();
        runner.refresh();
        assertThat(es.selectCount("w", ALL).getData()).isZero();
    }

    @Test
    void refusesNullModelOrId() {
        Doc noId = new Doc(null, "x", 1);
        for (Result<Void> r : Arrays.asList(es.index("r", null, ID), es.update("r", null, ID), es.upsert("r", null, ID),
                es.update("r", noId, ID), es.upsert("r", noId, ID), es.delete("r", (String) null),
                es.delete("r", noId, ID), es.delete("r", null, ID))) {
            assertThat(r.getCode()).isEqualTo(ResultCode.USER_PARAM_REQUIRED.getCode());
        }
    }

    @Test
    void writesInBatches() {
        es.batchIndex("b", Arrays.asList(new Doc(1L, "a", 1), null, new Doc(2L, "b", 2), new Doc(3L, "c", 3)), ID);
        assertThat(es.selectCount("b", ALL).getData()).isEqualTo(3);

        es.batchUpdate("b", Arrays.asList(new Doc(1L, null, 10), null, new Doc(null, "z", 0)), ID);
        assertThat(get("b", 1)).extracting(d -> d.name, d -> d.score).containsExactly("a", 10);

        es.batchUpsert("b", Arrays.asList(new Doc(2L, null, 20), new Doc(4L, "d", null)), ID, true);
        assertThat(get("b", 2)).extracting(d -> d.name, d -> d.score).containsExactly("b", 20);
        es.batchUpsert("b", Collections.singletonList(new Doc(2L, null, 21)), ID, false);
        assertThat(get("b", 2)).extracting(d -> d.name, d -> d.score).containsExactly(null, 21);

        assertThat(es.batchDelete("b", Arrays.asList(new Doc(1L, null, null), new Doc(null, "z", 0), new Doc(4L, null, null)), ID).isSuccess()).isTrue();
        assertThat(es.selectCount("b", ALL).getData()).isEqualTo(2);
        assertThat(es.batchDelete("b", Collections.emptyList(), ID).isSuccess()).isTrue();
    }

    @Test
    void selectsPagesSortedAndFiltered() {
        for (long i = 1; i <= 5; i++) {
            es.index("s", new Doc(i, "n" + i, (int) i * 10), ID);
        }
        PageDto page = new PageDto();
        page.setPageNum(2);
        page.setPageSize(2);
        Result<List<Doc>> r = es.selectList("s", QueryBuilders.rangeQuery("score").gte(20),
                Collections.singletonList(SortBuilders.fieldSort("score").order(SortOrder.DESC)), page,
                new String[]{"id", "score"}, null, Doc.class);
        assertThat(r.getData()).extracting(d -> d.id, d -> d.name).containsExactly(
                tuple(3L, null), tuple(2L, null));
        assertThat(r.getPageDto().getCount()).isEqualTo(4);
        assertThat(es.selectList("s", ALL, SortBuilders.fieldSort("score"), null, Doc.class).getData())
                .extracting(d -> d.id).containsExactly(1L, 2L, 3L, 4L, 5L);
        assertThat(es.selectCount("s", QueryBuilders.termQuery("score", 50)).getData()).isEqualTo(1);

        assertThat(es.selectList("missing", ALL, page, Doc.class).getCode()).isEqualTo(ResultCode.SYSTEM_ERROR.getCode());
        assertThat(es.selectCount("missing", ALL).getCode()).isEqualTo(ResultCode.SYSTEM_ERROR.getCode());
    }

    @Test
    void updatesByQueryAndStoredScript() {
        es.batchIndex("q", Arrays.asList(new Doc(1L, "a", 1), new Doc(2L, "b", 2)), ID);
        UpdateByQueryRequest inline = new UpdateByQueryRequest("q");
        inline.setQuery(QueryBuilders.termQuery("score", 1));
        inline.setScript(new Script("ctx._source.score += 100"));
        assertThat(es.updateByQuery(inline).isSuccess()).isTrue();
        assertThat(get("q", 1).score).isEqualTo(101);

        assertThat(es.putScript("rename", "ctx._source.name = params.name").isSuccess()).isTrue();
        UpdateByQueryRequest stored = new UpdateByQueryRequest("q");
        stored.setScript(new Script(ScriptType.STORED, null, "rename", Collections.singletonMap("name", "z")));
        assertThat(es.updateByQuery(stored).isSuccess()).isTrue();
        assertThat(es.selectCount("q", QueryBuilders.termQuery("name.keyword", "z")).getData()).isEqualTo(2);
    }
}
