/*
 * Starts the Spring Boot application, scanning for Feign clients across the whole
 * com.baijiayun.duanxunbao tree, for MyBatis mappers only under material.dal.mapper, and enabling
 * scheduled tasks.
 */
package com.baijiayun.duanxunbao;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * 启动类
 */
@SpringBootApplication
@EnableFeignClients(basePackages = "com.baijiayun.duanxunbao")
@MapperScan("com.baijiayun.duanxunbao.material.dal.mapper")
@EnableScheduling
public class Application {

    public static void main(String[] args) {
        SpringApplication.run(Application.class, args);
    }
}
