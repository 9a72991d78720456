/*
 * Exercises MaterialManagerService against the database. add uploads each file URL once per biz
 * into wework_upload_material and links it to a record, identified by fkId and fkType, in
 * material_manage. mod changes the time window of a record's links and delete removes links. query
 * groups links per record, and refreshMaterial uploads expired entries again. getMediaId and
 * getBillboardMediaId reuse stored media ids. PEER serves the file bytes, the access token and the
 * biz lookup. The tests read the tables directly through JdbcTemplate and count file fetches from
 * PEER's recorded requests.
 */
package com.baijiayun.duanxunbao.material;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.baijiayun.duanxunbao.AppTestBase;
import com.baijiayun.duanxunbao.material.dal.dto.req.AddMaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.DelMaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.MaterialListRespDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.MaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.MaterialRespDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.ModMaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.QueryMaterialReqDto;
import com.baijiayun.duanxunbao.material.service.MaterialManagerService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * The material service on MariaDB, with files and wework-sdk-service / permission-service played by PEER.
 * Each test runs in a transaction that is rolled back.
 */
@Transactional
class MaterialManagerServiceTest extends AppTestBase {

    /**
     * One day in milliseconds, 86,400,000; the L suffix keeps every multiple of it long.
     */
    private static final long DAY = 24 * 3600 * 1000L;

    @Autowired
    private MaterialManagerService service;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * A fresh random bizId per test instance, between 1,000,000 and Long.MAX_VALUE/2. Every query
     * below filters on it, so rows left by other runs can't match.
     */
    private final long bizId = ThreadLocalRandom.current().nextLong(1_000_000, Long.MAX_VALUE / 2);

    @BeforeEach
    void peer() {
        // Reset first, then script the token, the biz-to-corp lookup and two JPEG files whose
        // bytes are their own names.
        PEER.clear();
        PEER.answer("/wework/getAccessToken.json", "{\"code\":200,\"data\":\"token\"}");
        PEER.answer("/biz/getById.json", "{\"code\":200,\"data\":{\"corpId\":\"corp\"}}");
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            PEER.answer("/files/" + name, 200, "image/jpeg", name.getBytes(StandardCharsets.UTF_8));
        }
    }

    private String url(String name) {
        return peerUrl() + "/files/" + name;
    }

    private AddMaterialReqDto addReq(String corpId, long fkId, String... names) {
        AddMaterialReqDto req = new AddMaterialReqDto();
        req.setBizId(bizId);
        req.setCorpId(corpId);
        req.setUserId(7L);
        req.setFkId(fkId);
        req.setFkType(1);
        req.setMaterialReqDtoList(Arrays.stream(names).map(name -> {
            MaterialReqDto file = new MaterialReqDto();
            file.setFileUrl(url(name));
            file.setType("image");
            return file;
        }).collect(Collectors.toList()));
        return req;
    }

    /**
     * Each fetch of a file from PEER counts as one read of that file during an upload.
     */
    private long fetches(String name) {
        return PEER.requests().stream().filter(r -> r.path.equals("/files/" + name)).count();
    }

    /**
     * Only live rows (is_deleted = 0), sorted by id, so containsExactly can rely on insertion
     * order.
     */
    private List<Map<String, Object>> links(long fkId) {
        return jdbc.queryForList("select * from material_manage where biz_id = ? and fk_id = ? and is_deleted = 0 order by id",
                bizId, fkId);
    }

    private List<Map<String, Object>> uploads() {
        return jdbc.queryForList("select * from wework_upload_material where biz_id = ? and is_deleted = 0 order by id", bizId);
    }

    @Test
    void addUploadsEachFileOnceAndLinksItOnce() {
        service.add(addReq("corp", 1, "a.jpg", "b.jpg"));

        assertThat(uploads()).extracting(row -> row.get("file_url")).containsExactly(url("a.jpg"), url("b.jpg"));
        assertThat(uploads()).allSatisfy(row -> {
            // Each upload is expected to store a media id starting with "image_" and an expiry
            // more than a day ahead.
            assertThat((String) row.get("media_id")).startsWith("image_");
            assertThat(((Timestamp) row.get("expire_time")).getTime()).isGreaterThan(System.currentTimeMillis() + DAY);
        });
        assertThat(links(1)).extracting(row -> row.get("file_url")).containsExactly(url("a.jpg"), url("b.jpg"));

        // the same files again, and for another record: no new upload, no second link
        service.add(addReq("corp", 1, "a.jpg", "b.jpg"));
        service.add(addReq("corp", 2, "a.jpg"));
        // a.jpg was fetched once across three add calls, so the stored upload is reused for the
        // same biz and URL.
        assertThat(fetches("a.jpg")).isEqualTo(1);
        assertThat(uploads()).hasSize(2);
        assertThat(links(1)).hasSize(2);
        // Record 2's only link must point at the existing a.jpg upload row, which is the first by
        // id.
        assertThat(links(2)).extracting(row -> row.get("material_id")).containsExactly(uploads().get(0).get("id"));
    }

    @Test
    void addWithoutCorpUploadsNothingAndValidateRefusesMissingFields() {
        // A blank corpId makes add return without fetching, uploading or linking anything, and
        // without throwing.
        service.add(addReq(" ", 1, "a.jpg"));
        assertThat(fetches("a.jpg")).isZero();
        assertThat(uploads()).isEmpty();
        assertThat(links(1)).isEmpty();

        AddMaterialReqDto noFiles = addReq("corp", 1);
        // An empty file list is refused with IllegalArgumentException.
        assertThatThrownBy(() -> service.add(noFiles)).isInstanceOf(IllegalArgumentException.class);
        AddMaterialReqDto noType = addReq("corp", 1, "a.jpg");
        noType.setFkType(null);
        // A null fkType is refused with the service's own message.
        assertThatThrownBy(() -> service.add(noType)).hasMessage("业务类型不能为空");
        ModMaterialReqDto noUser = new ModMaterialReqDto();
        noUser.setBizId(bizId);
        // Only bizId is set, and mod must fail on the userId check.
        assertThatThrownBy(() -> service.mod(noUser)).hasMessage("userId is null");
    }

    @Test
    void modChangesTheWindowAndDeleteDropsListedOrAllFiles() {
        service.add(addReq("corp", 1, "a.jpg", "b.jpg"));

        ModMaterialReqDto mod = new ModMaterialReqDto();
        mod.setBizId(bizId);
        mod.setUserId(8L);
        mod.setFkId(1L);
        mod.setFkType(1);
        // Dates are one and three days after the epoch, 86,400,000 and 259,200,000 ms. Both links
        // must get exactly these values and update_by 8.
        mod.setStartTime(new Date(DAY));
        mod.setEndTime(new Date(3 * DAY));
        service.mod(mod);
        assertThat(links(1)).allSatisfy(row -> {
            assertThat(((Timestamp) row.get("start_time")).getTime()).isEqualTo(DAY);
            assertThat(((Timestamp) row.get("end_time")).getTime()).isEqualTo(3 * DAY);
            assertThat(row.get("update_by")).isEqualTo(8L);
        });

        DelMaterialReqDto delete = new DelMaterialReqDto();
        delete.setBizId(bizId);
        delete.setUserId(8L);
        delete.setFkId(1L);
        delete.setFkType(1);
        // Reuses addReq to build a file list naming only a.jpg.
        delete.setMaterialReqDtoList(addReq("corp", 1, "a.jpg").getMaterialReqDtoList());
        service.delete(delete);
        assertThat(links(1)).extracting(row -> row.get("file_url")).containsExactly(url("b.jpg"));

        // A null file list removes every link of the record.
        delete.setMaterialReqDtoList(null);
        service.delete(delete);
        assertThat(links(1)).isEmpty();
        // Deleting links leaves the upload rows alone, so both uploads remain.
        assertThat(uploads()).hasSize(2);
    }

    @Test
    void queryGroupsTheFilesPerRecordWithTheirMedia() {
        service.add(addReq("corp", 1, "a.jpg", "b.jpg"));
        service.add(addReq("corp", 2, "b.jpg"));

        QueryMaterialReqDto first = new QueryMaterialReqDto();
        first.setFkId(1L);
        first.setFkType(1);
        QueryMaterialReqDto second = new QueryMaterialReqDto();
        second.setFkId(2L);
        second.setFkType(1);
        // toMap throws on a repeated key, so query is expected to return one entry per fkId.
        Map<Long, List<MaterialRespDto>> byRecord = service.query(bizId, Arrays.asList(first, second)).stream()
                .collect(Collectors.toMap(MaterialListRespDto::getFkId, MaterialListRespDto::getMaterialReqDtoList));

        assertThat(byRecord.get(1L)).extracting(MaterialRespDto::getFileUrl).containsExactlyInAnyOrder(url("a.jpg"), url("b.jpg"));
        assertThat(byRecord.get(2L)).singleElement().satisfies(file -> {
            // b.jpg is the second upload row (index 1), so record 2's file must carry its media id
            // and type "image".
            assertThat(file.getMediaId()).isEqualTo(uploads().get(1).get("media_id"));
            assertThat(file.getType()).isEqualTo("image");
        });
        // An empty list of records is refused with IllegalArgumentException.
        assertThatThrownBy(() -> service.query(bizId, List.of())).isInstanceOf(IllegalArgumentException.class);
    }

    @Test
    void refreshUploadsExpiredFilesAgainWithTheirBizCorp() {
        service.add(addReq("corp", 1, "a.jpg"));
        // Marks the upload expired by moving expire_time a day into the past and setting media_id
        // to "old".
        jdbc.update("update wework_upload_material set media_id = 'old', expire_time = ? where biz_id = ?",
                new Date(System.currentTimeMillis() - DAY), bizId);

        PEER.fail("/biz/getById.json", 500);
        // With the biz lookup failing, refresh must leave the stored media id unchanged.
        service.refreshMaterial();
        assertThat(uploads().get(0).get("media_id")).isEqualTo("old");

        PEER.answer("/biz/getById.json", "{\"code\":200,\"data\":{\"corpId\":\"corp\"}}");
        service.refreshMaterial();
        Map<String, Object> row = uploads().get(0);
        assertThat((String) row.get("media_id")).startsWith("image_");
        assertThat(((Timestamp) row.get("expire_time")).getTime()).isGreaterThan(System.currentTimeMillis() + DAY);
        // Refresh looks up the biz by its id to learn the corp, then asks for that corp's token.
        assertThat(PEER.last("/biz/getById.json").query).startsWith("id=" + bizId);
        assertThat(PEER.last("/wework/getAccessToken.json").bodyText()).contains("\"corpId\":\"corp\"");
    }

    @Test
    void mediaIdsAreUploadedOnceAndReusedWhileUnexpired() throws Exception {
        String mediaId = service.getMediaId(bizId, "corp", url("a.jpg"), "image");
        assertThat(mediaId).startsWith("image_").isEqualTo(uploads().get(0).get("media_id"));
        // The overload that also takes a file name must return the same stored id, with still only
        // one fetch.
        assertThat(service.getMediaId(bizId, "corp", url("a.jpg"), "a.jpg", "image")).isEqualTo(mediaId);
        assertThat(fetches("a.jpg")).isEqualTo(1);

        File poster = File.createTempFile("poster", ".jpg");
        Files.write(poster.toPath(), "poster".getBytes(StandardCharsets.UTF_8));
        // The billboard upload reads a local file stored under "poster-key" and gets its own media
        // id.
        String billboard = service.getBillboardMediaId(bizId, "corp", "poster-key", "image", poster);
        assertThat(billboard).startsWith("image_").isNotEqualTo(mediaId);
        poster.delete();
        // The file is gone, yet the same key returns the stored id, so this second call must not
        // read the file.
        assertThat(service.getBillboardMediaId(bizId, "corp", "poster-key", "image", poster)).isEqualTo(billboard);
        // Two upload rows in all: one for a.jpg and one for the poster.
        assertThat(uploads()).hasSize(2);

        PEER.fail("/wework/getAccessToken.json", 500);
        // With the token request failing, getMediaId for an unseen URL is expected to return null
        // rather than throw.
        assertThat(service.getMediaId(bizId, "corp", url("b.jpg"), "image")).isNull();
    }
}
