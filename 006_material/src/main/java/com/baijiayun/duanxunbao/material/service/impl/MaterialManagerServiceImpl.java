/*
 * Keeps two tables in step: upload rows (weworkUploadMaterialMapper) cache a media id for a file
 * URL with an expiry two days after upload, and link rows (materialManageMapper) tie a record's fk
 * id and fk type to an upload row by materialId. add uploads any URL without an unexpired upload
 * row, writes the new upload rows, reads their ids back and then inserts link rows. query groups
 * link rows by fk key and joins each one to its upload row. refreshMaterial re-uploads expired
 * rows and updates them in place. Every URL upload downloads into a UUID-named folder under
 * TEMP_FILE_DIR, checks the path with isInsideDir first, and deletes the file in finally.
 */
package com.baijiayun.duanxunbao.material.service.impl;

import cn.kinyun.wework.sdk.api.WwMaterialApi;
import cn.kinyun.wework.sdk.entity.material.UploadMaterialResult;

import com.baijiayun.duanxunbao.common.dto.Result;
import com.baijiayun.duanxunbao.common.utils.DateUtil;
import com.baijiayun.duanxunbao.material.dal.dto.QueryMaterialParam;
import com.baijiayun.duanxunbao.material.dal.dto.req.AddMaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.DelMaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.MaterialListRespDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.MaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.MaterialRespDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.ModMaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.dto.req.QueryMaterialReqDto;
import com.baijiayun.duanxunbao.material.dal.entity.MaterialManage;
import com.baijiayun.duanxunbao.material.dal.entity.WeworkUploadMaterial;
import com.baijiayun.duanxunbao.material.dal.mapper.MaterialManageMapper;
import com.baijiayun.duanxunbao.material.dal.mapper.WeworkUploadMaterialMapper;
import com.baijiayun.duanxunbao.material.service.MaterialManagerService;
import com.baijiayun.duanxunbao.permission.dto.BizSimpleDto;
import com.baijiayun.duanxunbao.permission.service.BizService;
import com.baijiayun.duanxunbao.wework.sdk.api.dto.CorpTokenDto;
import com.baijiayun.duanxunbao.wework.sdk.token.WeworkTokenService;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MaterialManagerServiceImpl implements MaterialManagerService {
    private static final Logger log = LoggerFactory.getLogger(MaterialManagerServiceImpl.class);

    /**
     * Resolved against the process working directory; the per-call UUID subfolder keeps two
     * downloads with the same file name apart.
     */
    private static final String TEMP_FILE_DIR = "./temp/";

    @Autowired
    private MaterialManageMapper materialManageMapper;

    @Resource
    private WeworkUploadMaterialMapper weworkUploadMaterialMapper;

    @Autowired
    private WwMaterialApi wwMaterialApi;

    @Autowired
    private WeworkTokenService weworkTokenService;

    @Autowired
    private BizService bizService;


    /**
     * Runs in one transaction rolled back on any exception, so a failure while inserting link rows
     * also undoes the upload rows inserted earlier in the call; the uploads already sent to the
     * remote API are not undone.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(AddMaterialReqDto reqDto) {
        log.info("add: reqDto:{}", reqDto);
        reqDto.validate();
        Long bizId = reqDto.getBizId();
        String corpId = reqDto.getCorpId();
        Long userId = reqDto.getUserId();
        List<MaterialReqDto>  materialReqDtoList = reqDto.getMaterialReqDtoList();
        // The set is used only for the two database lookups; the loops below still walk the full
        // request list, one pass per entry.
        Set<String> fileUrlSet = materialReqDtoList.stream().map(MaterialReqDto::getFileUrl).collect(Collectors.toSet());

        //1.查询到未过期的url对应的素材ID
        Map<String, Long> unExpireUrlAndIdsMap = weworkUploadMaterialMapper.queryUnExpireUrlAndIds(reqDto.getBizId(), fileUrlSet);

        //2.上传未在微信素材库的附件
        List<WeworkUploadMaterial> addUploadMaterialList = Lists.newArrayList();
        // Each URL that has no unexpired upload row is downloaded and uploaded here, one at a
        // time, before anything is written.
        for (MaterialReqDto dto : materialReqDtoList) {
            if (unExpireUrlAndIdsMap.containsKey(dto.getFileUrl())) {
                continue;
            }
            // With a blank corpId nothing is uploaded, so only URLs that already had an unexpired
            // upload row end up linked.
            if (StringUtils.isNotBlank(corpId)) {
                String mediaId = getMaterialId(corpId, dto.getFileUrl(), dto.getType(), dto.getFileName());
                if (Objects.nonNull(mediaId)) {
                    WeworkUploadMaterial uploadMaterial = buildUploadMaterial(bizId, userId, dto.getFileUrl(), mediaId, dto.getType(), dto.getFileName());
                    addUploadMaterialList.add(uploadMaterial);
                } else {
                    log.warn("add: mediaId is null, fileUrl:{}, type{}", dto.getFileUrl(), dto.getType());
                }
            } else {
                log.info("corpId is null, can`t add material");
            }
        }

        // Skipped when every URL was already cached or every upload failed, so batchInsert never
        // receives an empty list.
        if (CollectionUtils.isNotEmpty(addUploadMaterialList)) {
            weworkUploadMaterialMapper.batchInsert(addUploadMaterialList);
        }


        // 3.查询到未过期的url对应的素材ID
        Map<String, Long> newUnExpireUrlAndIdsMap = weworkUploadMaterialMapper.queryUnExpireUrlAndIds(bizId, fileUrlSet);
        // 4.拼接需要新增的material
        List<MaterialManage> addMaterialManageList = Lists.newArrayList();
        // Re-reading after the insert supplies the database ids of the rows just written; a URL
        // still missing here, because its upload failed or was skipped, gets no link row and is
        // dropped without error.
        for (MaterialReqDto dto : materialReqDtoList) {
            Long materialId = newUnExpireUrlAndIdsMap.get(dto.getFileUrl());
            if (Objects.nonNull(materialId)) {
                MaterialManage materialManage = buildMaterialManage(bizId, userId, reqDto, dto, materialId);
                addMaterialManageList.add(materialManage);
            }
        }
        // 5.根据fk去重，需要删除已经存在的url
        Set<String> existsUrls = materialManageMapper.queryExistsUrls(addMaterialManageList);
        // Removes link rows whose URL queryExistsUrls reports as already stored, so repeating the
        // same add inserts nothing new.
        addMaterialManageList = addMaterialManageList.stream().filter(materialManage -> !existsUrls.contains(materialManage.getFileUrl())).collect(Collectors.toList());

        // 6.新增数据
        if (CollectionUtils.isNotEmpty(addMaterialManageList)) {
            materialManageMapper.batchInsert(addMaterialManageList);
        }
    }

    /**
     * Only the start and end times of the links matching bizId, fk id and fk type are changed; the
     * upload rows are untouched.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void mod(ModMaterialReqDto modMaterialReqDto) {
        log.info("mod: modMaterialReqDto: {}", modMaterialReqDto);
        modMaterialReqDto.validate();

        Long bizId = modMaterialReqDto.getBizId();
        Long userId = modMaterialReqDto.getUserId();
        materialManageMapper.updateByFk(bizId, userId, modMaterialReqDto.getFkId(),
                modMaterialReqDto.getFkType(), modMaterialReqDto.getStartTime(), modMaterialReqDto.getEndTime());

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(DelMaterialReqDto reqDto) {
        log.info("delete: reqDto: {}", reqDto);
        reqDto.validate();
        Long bizId = reqDto.getBizId();
        Long userId = reqDto.getUserId();

        List<MaterialReqDto> materialReqDtoList = reqDto.getMaterialReqDtoList();
        // Stays null when the request lists no files, and the mapper then receives null rather
        // than an empty set.
        Set<String> delFileUrls = null;

        if (CollectionUtils.isNotEmpty(materialReqDtoList)) {
            delFileUrls = materialReqDtoList.stream().map(MaterialReqDto::getFileUrl).collect(Collectors.toSet());
        }
        materialManageMapper.batchDelete(bizId, userId, reqDto.getFkId(), reqDto.getFkType(), delFileUrls);
    }

    /**
     * Results come one per fk key that has at least one link row, in the unspecified order of the
     * groupingBy map, not in request order; an fk with no link rows is absent rather than empty.
     */
    @Override
    public List<MaterialListRespDto> query(Long bizId, List<QueryMaterialReqDto> reqDtos) {
        log.info("query: bizId:{}, reqDtos:{}", bizId, reqDtos);
        Preconditions.checkArgument(Objects.nonNull(bizId), "商户信息不能空");
        validate(reqDtos);
        List<QueryMaterialParam> params = Lists.newArrayList();
        for (QueryMaterialReqDto dto : reqDtos) {
            QueryMaterialParam param = QueryMaterialParam.build(dto.getFkId(), dto.getFkType());
            params.add(param);
        }
        List<MaterialManage> materialManageList = materialManageMapper.queryListByFks(bizId, params);
        if (CollectionUtils.isEmpty(materialManageList)) {
            log.info("query: 无法查询到素材:{}", reqDtos);
            return Collections.emptyList();
        }
        // Key example: fkId 12 and fkType 3 give "12_3", which the loop below splits back into 12
        // and 3.
        Map<String, List<MaterialManage>> manageMap = materialManageList.stream().collect(Collectors.groupingBy(item -> buildKey(item.getFkId(), item.getFkType())));

        Set<Long> materialIds = materialManageList.stream().map(MaterialManage::getMaterialId).collect(Collectors.toSet());
        List<WeworkUploadMaterial> uploadMaterials = weworkUploadMaterialMapper.queryListById(bizId, materialIds);
        // If two rows share an id, the merge function keeps the later one instead of throwing.
        Map<Long, WeworkUploadMaterial> materialMap = uploadMaterials.stream().collect(Collectors.toMap(WeworkUploadMaterial::getId, a -> a, (k1, k2) -> k2));
        List<MaterialListRespDto> respDtos = Lists.newArrayList();
        for (Map.Entry<String, List<MaterialManage>> entry : manageMap.entrySet()) {
            String key = entry.getKey();
            Long fkId = Long.valueOf(key.split("_")[0]);
            Integer fkType = Integer.valueOf(key.split("_")[1]);
            List<MaterialManage> materialManages = entry.getValue();

            List<MaterialRespDto> respDtoList = Lists.newArrayList();
            // A link whose upload row was not returned is skipped, so an fk entry can come back
            // with an empty material list.
            for (MaterialManage manage : materialManages) {
                WeworkUploadMaterial material = materialMap.get(manage.getMaterialId());
                if (Objects.nonNull(material)) {
                    MaterialRespDto respDto = MaterialRespDto.build(material);
                    respDtoList.add(respDto);
                }
            }
            MaterialListRespDto respDto = MaterialListRespDto.build(fkId, fkType, respDtoList);
            respDtos.add(respDto);
        }
        return respDtos;
    }

    /**
     * Meant to run repeatedly; rows whose corpId is blank or whose re-upload fails are left
     * unchanged and come back on the next run as still expired.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void refreshMaterial() {
        log.info("refreshMaterial:");
        List<WeworkUploadMaterial> expireUrlAndTypeList = weworkUploadMaterialMapper.queryExpireUrls(new Date());
        List<WeworkUploadMaterial> updateMediaIdList = Lists.newArrayList();
        for (WeworkUploadMaterial material : expireUrlAndTypeList) {
            Result<BizSimpleDto> bizSimpleDtoResult = bizService.getById(material.getBizId());
            String corpId = "";
            if (bizSimpleDtoResult.isDataValid()) {
                corpId = bizSimpleDtoResult.getData().getCorpId();
            }
            // The corpId starts empty and stays empty when the biz lookup result is not valid, so
            // such rows are skipped with no upload attempt.
            if (StringUtils.isBlank(corpId)) {
                continue;
            }
            WeworkUploadMaterial uploadMaterial = new WeworkUploadMaterial();
            String mediaId = getMaterialId(corpId, material.getFileUrl(), material.getType(), material.getFileName());
            if (StringUtils.isNotBlank(mediaId)) {
                uploadMaterial.setMediaId(mediaId);
                uploadMaterial.setFileUrl(material.getFileUrl());
                // Matches the two-day expiry written on insert, keeping refreshed and new rows on
                // the same cycle.
                Date expireTime = DateUtil.getDateAddDay(new Date(), 2);
                uploadMaterial.setExpireTime(expireTime);
                // Only id, mediaId, fileUrl and expireTime are set, so batchUpdate gets the row to
                // match and the new values, and nothing else.
                uploadMaterial.setId(material.getId());

                updateMediaIdList.add(uploadMaterial);
            }
        }
        if (CollectionUtils.isNotEmpty(updateMediaIdList)) {
            weworkUploadMaterialMapper.batchUpdate(updateMediaIdList);
        }
        log.info("refreshMaterial: end");
    }

    /**
     * Rejects a null or empty list before each entry's own validate runs.
     */
    private void validate(List<QueryMaterialReqDto> reqDtos) {
        Preconditions.checkArgument(CollectionUtils.isNotEmpty(reqDtos), "参数不能为空");
        for (QueryMaterialReqDto dto : reqDtos) {
            dto.validate();
        }
    }

    /**
     * Times and files come from the request entry; fk id, fk type and the validity window come
     * from the enclosing add request, so every link row in one add shares them.
     */
    private MaterialManage buildMaterialManage(Long bizId, Long userId, AddMaterialReqDto addDto, MaterialReqDto reqDto, Long materialId) {
        MaterialManage materialManage = new MaterialManage();
        materialManage.setBizId(bizId);
        materialManage.setCreateBy(userId);
        materialManage.setCreateTime(new Date());
        materialManage.setUpdateBy(userId);
        materialManage.setUpdateTime(new Date());
        materialManage.setIsDeleted(NumberUtils.INTEGER_ZERO);
        materialManage.setMaterialId(materialId);

        materialManage.setFkId(addDto.getFkId());
        materialManage.setFkType(addDto.getFkType());
        materialManage.setFileUrl(reqDto.getFileUrl());
        materialManage.setType(reqDto.getType());
        materialManage.setStartTime(addDto.getStartTime());
        materialManage.setEndTime(addDto.getEndTime());

        materialManage.setFileName(reqDto.getFileName());
        return materialManage;
    }

    @Override
    public String getMediaId(Long bizId, String corpId, String fileUrl, String type) {
        // Passing a null fileName makes the temporary file take the URL's last path segment.
        return getMediaId(bizId, corpId, fileUrl, null, type);
    }

    /**
     * A cached upload row is reused only if its media id is non-blank and its expiry is still in
     * the future; otherwise the file is downloaded, uploaded and a new upload row inserted.
     * Returns null when the name check fails, the token is missing or an IOException occurs.
     */
    @Override
    public String getMediaId(Long bizId, String corpId, String fileUrl, String fileName, String type) {
        WeworkUploadMaterial uploadMaterial = weworkUploadMaterialMapper.queryUploadMaterial(bizId, fileUrl);
        String mediaId = null;
        if (uploadMaterial != null && StringUtils.isNotBlank(uploadMaterial.getMediaId()) && uploadMaterial.getExpireTime().after(new Date())) {
            return uploadMaterial.getMediaId();
        }

        String tempFileName;
        if (StringUtils.isBlank(fileName)) {
            int index = fileUrl.lastIndexOf('/');
            if (index > -1) {
                tempFileName = fileUrl.substring(index + 1);
            } else {
                tempFileName = fileUrl;
            }
        } else {
            tempFileName = fileName.trim();

        }

        // The check is against this call's own UUID folder, so a name must resolve inside it.
        String parentPath = TEMP_FILE_DIR + UUID.randomUUID();
        String tempFilePath = parentPath + File.separatorChar + tempFileName;
        log.info("parentPath:{}", parentPath);
        // Example: a name of "../x" gives "./temp/<uuid>/../x", which normalizes to "./temp/x",
        // outside the folder, so null is returned before anything is downloaded.
        if (!isInsideDir(parentPath, tempFilePath)) {
            log.warn("getMediaId: invalid file name, fileUrl:{}, fileName:{}", fileUrl, fileName);
            return null;
        }
        File tempFile = null;
        try {
            File folder = new File(parentPath);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            URL url = new URL(fileUrl);
            // Only http and https URLs are fetched; any other protocol is thrown as an IOException
            // and handled like a failed download.
            if (!"http".equals(url.getProtocol()) && !"https".equals(url.getProtocol())) {
                throw new IOException("unsupported file url: " + fileUrl);
            }
            tempFile = new File(tempFilePath);
            // Allows 5000 ms to connect and 30000 ms to read; a timeout surfaces as an IOException
            // and the method returns null.
            FileUtils.copyURLToFile(url, tempFile, 5000, 30000);
            String accessToken = getAccessToken(corpId);
            if (StringUtils.isBlank(accessToken)) {
                log.warn("access_token is empty");
                return null;
            }

            UploadMaterialResult uploadMaterialResult = wwMaterialApi.uploadMaterial(accessToken, type, tempFile);
            // The upload row is written only after a successful upload; no row is written on
            // failure.
            mediaId = uploadMaterialResult.getMediaId();
            // 存储素材数据
            saveUploadMaterialLog(bizId, corpId, fileUrl, mediaId, type);
        } catch (IOException e) {
            log.error("getMediaId error", e);
        } finally {
            // The file is deleted before the folder because File.delete removes a directory only
            // when it is empty.
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
            new File(parentPath).delete();
        }
        return mediaId;
    }

    /**
     * Returns null when the token service reports failure; a successful result may still carry
     * blank data, so callers check for blank, not just null.
     */
    @Nullable
    private String getAccessToken(String corpId) {
        CorpTokenDto corpTokenDto = new CorpTokenDto();
        corpTokenDto.setCorpId(corpId);
        Result<String> accessTokenResult = weworkTokenService.getAccessToken(corpTokenDto);
        if (!accessTokenResult.isSuccess()) {
            log.warn("get access_token error, result={}", accessTokenResult);
            return null;
        }
        return accessTokenResult.getData();
    }

    /**
     * Same cache lookup and logging as getMediaId, but uploads the caller's file directly with no
     * download, and leaves that file in place.
     */
    @Override
    public String getBillboardMediaId(Long bizId, String corpId, String fileUlr, String type, File file) {
        WeworkUploadMaterial uploadMaterial = weworkUploadMaterialMapper.queryUploadMaterial(bizId, fileUlr);
        String mediaId = null;
        if (uploadMaterial != null && StringUtils.isNotBlank(uploadMaterial.getMediaId()) && uploadMaterial.getExpireTime().after(new Date())) {
            return uploadMaterial.getMediaId();
        }
        try {
            String accessToken = getAccessToken(corpId);
            if (StringUtils.isBlank(accessToken)) {
                log.warn("access_token is empty");
                return null;
            }

            UploadMaterialResult uploadMaterialResult = wwMaterialApi.uploadMaterial(accessToken, type, file);
            mediaId = uploadMaterialResult.getMediaId();
            // 存储素材数据
            saveUploadMaterialLog(bizId, corpId, fileUlr, mediaId, type);
        } catch (IOException e) {
            log.error("getMediaId error", e);
        }
        return mediaId;
    }

    /**
     * Records an upload with a two-day expiry and -1 as creator and updater; it sets no file name,
     * unlike buildUploadMaterial.
     */
    private void saveUploadMaterialLog(Long bizId, String corpId, String fileUrl, String mediaId, String type) {
        WeworkUploadMaterial weworkUploadMaterial = new WeworkUploadMaterial();
        weworkUploadMaterial.setBizId(bizId);
        weworkUploadMaterial.setFileUrl(fileUrl);
        weworkUploadMaterial.setMediaId(mediaId);
        weworkUploadMaterial.setType(type);
        Date expireTime = DateUtil.getDateAddDay(new Date(), 2);
        weworkUploadMaterial.setPeriodType(1);
        weworkUploadMaterial.setExpireTime(expireTime);
        weworkUploadMaterial.setCreateBy(-1L);
        weworkUploadMaterial.setCreateTime(new Date());
        weworkUploadMaterial.setUpdateBy(-1L);
        weworkUploadMaterial.setUpdateTime(new Date());
        weworkUploadMaterial.setIsDeleted(0);
        weworkUploadMaterialMapper.insert(weworkUploadMaterial);
    }


    /**
     * Downloads and uploads with no cache lookup and no database write; callers store the returned
     * media id themselves. Returns null on any failure.
     */
    private String getMaterialId(String corpId, String fileUrl, String type, String fileName) {
        int index = fileUrl.lastIndexOf('/');
        String parentPath = TEMP_FILE_DIR + File.separatorChar + UUID.randomUUID();
        log.info("parentPath:{}", parentPath);
        String tempFilePath;
        if (index > -1) {
            if (StringUtils.isNotBlank(fileName)) {
                tempFilePath = parentPath + '/' + fileName;
            } else {
                tempFilePath = parentPath + '/' + fileUrl.substring(index + 1);
            }
        } else {
            if (StringUtils.isNotBlank(fileName)) {
                tempFilePath = parentPath + '/' + fileName;
            } else {
                tempFilePath = parentPath + '/' + fileUrl;
            }
        }
        // This check compares against the whole TEMP_FILE_DIR root, not against the UUID folder
        // built above.
        if (!isInsideDir(TEMP_FILE_DIR, tempFilePath)) {
            log.warn("getMaterialId: invalid file name, fileUrl:{}, fileName:{}", fileUrl, fileName);
            return null;
        }
        File tempFile = null;
        File parentDir = null;
        try {
            URL url = new URL(fileUrl);
            if (!"http".equals(url.getProtocol()) && !"https".equals(url.getProtocol())) {
                throw new IOException("unsupported file url: " + fileUrl);
            }
            tempFile = new File(tempFilePath);
            parentDir = new File(parentPath);
            FileUtils.copyURLToFile(url, new File(tempFilePath), 5000, 30000);
            String accessToken = getAccessToken(corpId);
            if (!StringUtils.isNotBlank(accessToken)) {
                return null;
            }
            UploadMaterialResult uploadMaterialResult = wwMaterialApi.uploadMaterial(accessToken, type, tempFile);
            // A null upload result yields null instead of failing on getMediaId.
            if (!Objects.nonNull(uploadMaterialResult)) {
                return null;
            }
            return uploadMaterialResult.getMediaId();
        } catch (IOException e) {
            log.error("getMaterialId error", e);
        } finally {
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
            // The folder is deleted only if it exists as a directory, and only after its file has
            // been removed.
            if (parentDir != null && parentDir.exists() && parentDir.isDirectory()) {
                parentDir.delete();
            }
        }
        return null;
    }

    /**
     * Builds an unsaved row with a two-day expiry and an empty url; add collects these for one
     * batchInsert.
     */
    private WeworkUploadMaterial buildUploadMaterial(Long bizId, Long userId, String fileUrl, String mediaId, String type, String fileName) {
        WeworkUploadMaterial weworkUploadMaterial = new WeworkUploadMaterial();
        weworkUploadMaterial.setBizId(bizId);
        weworkUploadMaterial.setFileUrl(fileUrl);
        weworkUploadMaterial.setMediaId(mediaId);
        weworkUploadMaterial.setType(type);
        Date expireTime = DateUtil.getDateAddDay(new Date(), 2);
        weworkUploadMaterial.setPeriodType(NumberUtils.INTEGER_ONE);
        weworkUploadMaterial.setUrl("");
        weworkUploadMaterial.setExpireTime(expireTime);
        weworkUploadMaterial.setCreateBy(userId);
        weworkUploadMaterial.setCreateTime(new Date());
        weworkUploadMaterial.setUpdateBy(userId);
        weworkUploadMaterial.setUpdateTime(new Date());
        weworkUploadMaterial.setIsDeleted(NumberUtils.INTEGER_ZERO);
        weworkUploadMaterial.setFileName(fileName);
        return weworkUploadMaterial;
    }

    /**
     * Query splits this key on "_" to recover both values, so the format must stay fkId,
     * underscore, fkType.
     */
    private String buildKey(Long fkId, Integer fkType) {
        return fkId + "_" + fkType;
    }

    /**
     * Both paths are made absolute and normalized before comparing. Path.startsWith compares whole
     * name elements, so "./temp-x/a" does not count as inside "./temp".
     */
    private static boolean isInsideDir(String baseDir, String filePath) {
        Path base = new File(baseDir).toPath().toAbsolutePath().normalize();
        Path target = new File(filePath).toPath().toAbsolutePath().normalize();
        return target.startsWith(base);
    }

}
