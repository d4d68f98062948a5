package com.welvolor.atbdigitalhomeautomation.standin;

import android.hardware.IConsumerIrService;
import android.os.IBinder;

/**
 * Stand-in for the phone's infrared emitter (a device). It reports an emitter and keeps the last
 * carrier frequency and pattern sent. Register it before a screen asks for the service:
 * ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter).
 */
public class IrEmitter implements IConsumerIrService {

    public int lastFrequency;
    public int[] lastPattern;

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public void transmit(String packageName, int carrierFrequency, int[] pattern) {
        lastFrequency = carrierFrequency;
        lastPattern = pattern.clone();
    }

    @Override
    public int[] getCarrierFrequencies() {
        return new int[] {30000, 60000};
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
