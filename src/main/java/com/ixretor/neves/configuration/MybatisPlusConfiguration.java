/*
 * Spring configuration that registers the sectionNoMode package for MyBatis mapper scanning and
 * exposes the service that hands out sequential numbered IDs per business type as a bean.
 */
package com.ixretor.neves.configuration;

import com.ixretor.neves.util.component.sectionNoMode.ILeafAllocService;
import com.ixretor.neves.util.component.sectionNoMode.LeafAllocServiceImpl;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.autoconfigure.condition.ConditionalOnClass;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * spring集成Mybatis-Plus的配置文件
 *
 */
@Configuration
@ConditionalOnClass(MybatisPlusConfiguration.class)
@MapperScan(value = {"com.ixretor.neves.util.component.sectionNoMode"})
public class MybatisPlusConfiguration {


    /**
     * 分区编号生成服务
     * @return
     */
    @Bean
    public ILeafAllocService leafAllocService(){
        // The service is built with new, but because it is returned as a bean, Spring still fills
        // its autowired mapper and Redis template.
        return new LeafAllocServiceImpl();
    }
}
