package ph.zalvarex.driver.common.network

/**
 * The app as Robolectric starts it (it takes Test<Application> where there is one). Retrofit
 * picks where its callbacks run by the VM's name: on a device (Dalvik) it posts them to the main
 * looper, elsewhere it runs them on OkHttp's threads, where a screen can't make its dialogs. This
 * has Retrofit choose as on a device.
 */
class TestAppController : AppController() {
    override fun onCreate() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        super.onCreate()
    }
}
