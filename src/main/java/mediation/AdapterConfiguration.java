/*
 * Stores the init configuration that the mediation SDK passes in at start-up.
 */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.MediationInitConfig;

/**
 * The adapter's configuration; initConfig is what the mediation SDK hands in at init.
 */
public class AdapterConfiguration {
    public MediationInitConfig initConfig;
}
