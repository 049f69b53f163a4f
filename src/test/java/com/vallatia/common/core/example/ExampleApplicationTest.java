/*
 * Runs all three response paths end to end through MockMvc: a BizAssert failure, a success and an
 * unexpected exception. Only the JSON body's fields are checked, not the HTTP status.
 */
package com.vallatia.common.core.example;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void blankTextGivesTheAssertCodeAndMessage() throws Exception {
        // An empty text fails isNotBlank, and the handler returns the assertion's own code and
        // message.
        mockMvc.perform(get("/sm3").param("text", ""))
                .andExpect(jsonPath("$.code").value("400"))
                .andExpect(jsonPath("$.message").value("text 不能为空"));
    }

    @Test
    void textGivesSuccessAndItsHash() throws Exception {
        // The expected data is the SM3 digest of abc as 64 uppercase hex characters.
        mockMvc.perform(get("/sm3").param("text", "abc"))
                .andExpect(jsonPath("$.code").value("200"))
                .andExpect(jsonPath("$.data").value("66C7F0F462EEEDD9D1F2D46BDC10E4E24167C4875CF2F7A2297DA02B8F4BA8E0"));
    }

    @Test
    void otherExceptionGivesFail() throws Exception {
        // Nothing is mapped at /missing, so the exception this raises goes to the catch-all
        // handler and comes back with FAIL's code and message.
        mockMvc.perform(get("/missing"))
                .andExpect(jsonPath("$.code").value("500"))
                .andExpect(jsonPath("$.message").value("失败"));
    }
}
