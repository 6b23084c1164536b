/*
 * Command-line demo that starts the Spring context, prints three section numbers for the given
 * business type, then two random UUIDs and an AES round trip of the business type.
 */
package com.ixretor.neves;

import com.ixretor.neves.crypto.CipherUtil;
import com.ixretor.neves.crypto.secret.AesSecret;
import com.ixretor.neves.util.IdRandomUtil;
import com.ixretor.neves.util.component.sectionNoMode.ILeafAllocService;
import com.ixretor.neves.util.component.sectionNoMode.SectionNoModeEnum;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * 示例程序，参数：bizType length mode [insertString]
 */
@SpringBootApplication
public class ExampleApplication {

    public static void main(String[] args) {
        // Try-with-resources closes the context when the demo ends, so the program exits instead
        // of staying up.
        try (ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args)) {
            ILeafAllocService leafAllocService = context.getBean("leafAllocService", ILeafAllocService.class);
            // Fewer than three arguments throws ArrayIndexOutOfBoundsException, and valueOf throws
            // IllegalArgumentException unless args[2] names a constant exactly.
            SectionNoModeEnum mode = SectionNoModeEnum.valueOf(args[2]);
            String insertString = args.length > 3 ? args[3] : null;
            for (int i = 0; i < 3; i++) {
                System.out.println(leafAllocService.generateIdWithSectionNo(args[0], Integer.parseInt(args[1]), mode, insertString));
            }
            System.out.println(IdRandomUtil.randomUUID());
            System.out.println(IdRandomUtil.randomSimpleUUID());
            // Decryption must use this same instance, because another CipherUtil.aes() call gives
            // a different one.
            AesSecret aes = CipherUtil.aes();
            String encrypted = aes.encryptBase64(args[0]);
            System.out.println(encrypted + " -> " + aes.decryptStr(encrypted));
        }
    }
}
