package com.baijiayun.duanxunbao.customer.sal.customer;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotatedBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;

/**
 * A client steps aside only for its own local implementation; the tests' class path holds the events' one.
 */
class ClientConditionsTest {

    @Test
    void customerInfoClientStaysWhenOnlyTheEventImplementationIsLocal() {
        GenericApplicationContext context = new GenericApplicationContext();
        new AnnotatedBeanDefinitionReader(context).register(CustomerInfoService.class, CcCustomerEventService.class);
        assertThat(context.containsBeanDefinition("customerInfoService")).isTrue();
        assertThat(context.containsBeanDefinition("ccCustomerEventService")).isFalse();
    }
}
