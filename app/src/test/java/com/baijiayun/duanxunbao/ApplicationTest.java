/*
 * Boots the whole application and checks two things. First, a bean of each listed type, from the
 * customer, permission, wework, pay, material, sdk and common packages, can be fetched. Second, it
 * scans the base package for every interface annotated with @FeignClient, looks up the bean of the
 * class named in that annotation's fallbackFactory attribute, and checks that create returns an
 * instance of the same interface. The scan count is pinned, so adding or removing a client shows
 * up as a failure.
 */
package com.baijiayun.duanxunbao;

import static org.assertj.core.api.Assertions.assertThat;

import com.baijiayun.duanxunbao.common.kafka.KafkaClientUtils;
import com.baijiayun.duanxunbao.common.progress.TaskProgressService;
import com.baijiayun.duanxunbao.common.redis.RedisMsgDispatcher;
import com.baijiayun.duanxunbao.common.verifycode.CaptchaService;
import com.baijiayun.duanxunbao.customer.sal.customer.CustomerInfoService;
import com.baijiayun.duanxunbao.material.dal.mapper.MaterialManageMapper;
import com.baijiayun.duanxunbao.material.dal.mapper.WeworkUploadMaterialMapper;
import com.baijiayun.duanxunbao.material.service.MaterialManagerService;
import com.baijiayun.duanxunbao.pay.service.PayService;
import com.baijiayun.duanxunbao.permission.service.BizService;
import com.baijiayun.duanxunbao.sdk.service.AccountService;
import com.baijiayun.duanxunbao.wework.sdk.token.WeworkTokenService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.cloud.openfeign.FallbackFactory;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;

class ApplicationTest extends AppTestBase {

    @Autowired
    private ApplicationContext context;

    @Test
    void bootsWithTheBeansOfEachPart() {
        for (Class<?> type : new Class<?>[]{CustomerInfoService.class, BizService.class, WeworkTokenService.class,
                PayService.class, MaterialManageMapper.class, WeworkUploadMaterialMapper.class,
                MaterialManagerService.class, AccountService.class, TaskProgressService.class, CaptchaService.class,
                RedisMsgDispatcher.class, KafkaClientUtils.class}) {
            // getBean throws when no single bean matches the type, so the test fails there. The
            // type name is attached as the assertion's description to show which lookup failed.
            assertThat(context.getBean(type)).as(type.getName()).isNotNull();
        }
    }

    @Test
    void everyFeignClientsFallbackFactoryBuildsAFallbackOfThatClient() throws Exception {
        // Passing false turns off the default @Component filters, so only the @FeignClient include
        // filter added below selects candidates.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false,
                context.getEnvironment()) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
                // The default candidate check rejects interfaces, which would drop every Feign
                // client. This override accepts interfaces only.
                return beanDefinition.getMetadata().isInterface();
            }
        };
        scanner.addIncludeFilter(new AnnotationTypeFilter(FeignClient.class));
        int clients = 0;
        for (BeanDefinition definition : scanner.findCandidateComponents("com.baijiayun.duanxunbao")) {
            Class<?> client = Class.forName(definition.getBeanClassName());
            // If the class named in fallbackFactory is not a bean in the context, getBean throws
            // and the test fails for that client.
            FallbackFactory<?> factory = (FallbackFactory<?>) context.getBean(client.getAnnotation(FeignClient.class).fallbackFactory());
            // The cause passed to create is arbitrary. Only the type of the returned fallback is
            // checked, labelled with the client's name.
            assertThat(factory.create(new RuntimeException("down"))).as(client.getName()).isInstanceOf(client);
            clients++;
        }
        // Each interface found is counted once, so the total must match the exact number of
        // annotated interfaces under the package.
        assertThat(clients).isEqualTo(49);
    }
}
