/*
 * Checks the view model's tenant verification against the test server: only the seeded tenant is
 * accepted.
 */
package com.dordenex.casengine.viewmodel

import com.dordenex.casengine.TestServer
import com.dordenex.casengine.base.BaseApp
import com.dordenex.casengine.utils.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VerifyUrlViewModelTest {

    /**
     * Waits until the live data holds a value that is not LOADING; the !! throws if the awaited
     * value is null.
     */
    private fun verifyTenant(tenant: String) = TestServer.await(
        BaseApp.injectVerifyUrlViewModel().getVerifyUrlLiveDataV3(
            TestServer.baseUrl + "/api/v1.0/" + tenant + "/Auth/VerifyTenant", "1.0", tenant
        )
    ) { it != null && it.status != Status.LOADING }!!

    @Test
    fun verifyTenantAcceptsOnlyTheSeededTenant() {
        val seeded = verifyTenant(TestServer.TENANT)
        assertEquals(Status.SUCCESS, seeded.status)
        assertEquals(true, seeded.data?.status)

        // An unknown firm still answers SUCCESS, and only the payload's status is false.
        val other = verifyTenant("no-such-firm")
        assertEquals(Status.SUCCESS, other.status)
        assertEquals(false, other.data?.status)
    }
}
