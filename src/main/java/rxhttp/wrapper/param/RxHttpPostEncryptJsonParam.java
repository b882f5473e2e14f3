package rxhttp.wrapper.param;

import a.a.a.a.b.d;

/**
 * Adds no members; every builder method is inherited from RxHttpJsonParam.
 */
public class RxHttpPostEncryptJsonParam extends RxHttpJsonParam {

    public RxHttpPostEncryptJsonParam(d param) {
        super(param);
    }

}
