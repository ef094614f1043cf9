/*
 * RxJava Function that binds twelve values when it is built. For each Boolean emitted upstream, it
 * calls the static ViewerManageUseCase.loadEpisodeInfoOrNext with those values followed by that
 * Boolean, and returns the result as the mapped item.
 */
package app.viewer.mappers;

import io.reactivex.functions.Function;
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData;
import com.obnevik.kakaowebtoon.serverapi.request.TicketType;

public final class EpisodeInfoOrNextMapper implements Function {
    public final ViewerManageUseCase useCase;
    public final String firstText;
    public final ViewerWebtoonViewData.EpisodeViewData episodeViewData;
    public final long firstNumber;
    public final String secondText;
    public final String thirdText;
    public final long secondNumber;
    public final boolean firstFlag;
    public final Boolean option;
    public final TicketType ticketType;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    /**
     * Order matters: the call passes fields in exactly this parameter order, and the three String,
     * two long and three boolean parameters can be swapped among themselves without a compile
     * error.
     */
    public EpisodeInfoOrNextMapper(ViewerManageUseCase useCase, String firstText, ViewerWebtoonViewData.EpisodeViewData episodeViewData, long firstNumber, String secondText, String thirdText, long secondNumber, boolean firstFlag, Boolean option, TicketType ticketType, boolean secondFlag, boolean thirdFlag) {
        this.useCase = useCase;
        this.firstText = firstText;
        this.episodeViewData = episodeViewData;
        this.firstNumber = firstNumber;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.secondNumber = secondNumber;
        this.firstFlag = firstFlag;
        this.option = option;
        this.ticketType = ticketType;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Boolean item fails the cast; the emitted Boolean and the captured option are
        // separate values, and both reach the use case.
        return ViewerManageUseCase.loadEpisodeInfoOrNext(this.useCase, this.firstText, this.episodeViewData, this.firstNumber, this.secondText, this.thirdText, this.secondNumber, this.firstFlag, this.option, this.ticketType, this.secondFlag, this.thirdFlag, (Boolean) obj);
    }
}
