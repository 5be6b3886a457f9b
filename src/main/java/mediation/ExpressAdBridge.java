package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * One express ad handed to the mediation SDK; its video events go out through the notify methods.
 */
public class ExpressAdBridge extends MediationBaseAdBridge {
}
