CREATE TABLE IF NOT EXISTS wework_upload_material (
    id          BIGINT       NOT NULL AUTO_INCREMENT,
    biz_id      BIGINT       NOT NULL,
    file_url    VARCHAR(1024) NOT NULL,
    file_name   VARCHAR(255),
    media_id    VARCHAR(255),
    type        VARCHAR(32),
    url         VARCHAR(1024),
    period_type INT,
    expire_time DATETIME,
    create_by   BIGINT,
    create_time DATETIME,
    update_by   BIGINT,
    update_time DATETIME,
    is_deleted  INT          NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_biz_url (biz_id, file_url(191))
);

CREATE TABLE IF NOT EXISTS material_manage (
    id          BIGINT       NOT NULL AUTO_INCREMENT,
    biz_id      BIGINT       NOT NULL,
    material_id BIGINT       NOT NULL,
    fk_id       BIGINT       NOT NULL,
    fk_type     INT          NOT NULL,
    file_url    VARCHAR(1024) NOT NULL,
    file_name   VARCHAR(255),
    type        VARCHAR(32),
    start_time  DATETIME,
    end_time    DATETIME,
    create_by   BIGINT,
    create_time DATETIME,
    update_by   BIGINT,
    update_time DATETIME,
    is_deleted  INT          NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_biz_fk (biz_id, fk_id, fk_type)
);
